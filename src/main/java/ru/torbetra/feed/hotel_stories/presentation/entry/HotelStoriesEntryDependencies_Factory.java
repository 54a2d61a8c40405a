/*
 * Supplies HotelStoriesEntryDependencies to Dagger by bundling four values taken from providers:
 * the screen's input-output channel, the hotel story payload repo, Analytics and the
 * AuthDataProvider. get() reads each provider once per call and forwards the values to
 * newInstance(), which calls the constructor. create() and the constructor only store the
 * providers.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

public final class HotelStoriesEntryDependencies_Factory implements Factory<HotelStoriesEntryDependencies> {
  /**
   * The channel's first type argument is Unit and its second is HotelStoriesEntryOutput. The
   * component later passes this same channel to the view model.
   */
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider;

  private final Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  public HotelStoriesEntryDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider,
      Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthDataProvider> authDataProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.hotelStoryPayloadRepoProvider = hotelStoryPayloadRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public HotelStoriesEntryDependencies get() {
    // The providers are read in constructor order. Every call yields a new dependencies object, so
    // any reuse must come from the providers themselves.
    return newInstance(inputOutputProvider.get(), hotelStoryPayloadRepoProvider.get(), analyticsProvider.get(), authDataProvider.get());
  }

  public static HotelStoriesEntryDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider,
      Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthDataProvider> authDataProvider) {
    return new HotelStoriesEntryDependencies_Factory(inputOutputProvider, hotelStoryPayloadRepoProvider, analyticsProvider, authDataProvider);
  }

  /**
   * Builds the object directly from values that are already resolved, without going through any
   * providers.
   */
  public static HotelStoriesEntryDependencies newInstance(
      SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput> inputOutput,
      HotelStoryPayloadRepo hotelStoryPayloadRepo, Analytics analytics,
      AuthDataProvider authDataProvider) {
    return new HotelStoriesEntryDependencies(inputOutput, hotelStoryPayloadRepo, analytics, authDataProvider);
  }
}
