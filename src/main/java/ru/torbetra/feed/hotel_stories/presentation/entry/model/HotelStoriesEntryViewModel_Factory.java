/*
 * Produces HotelStoriesEntryViewModel for Dagger from five providers: auth data, entry analytics,
 * screen config, the input-output channel and the payload repo. The factory only stores the
 * providers. get() reads each one and calls newInstance(), which runs the view model constructor
 * with the same argument order that DaggerHotelStoriesEntryComponent.getViewModel() uses.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo;
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryOutput;
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryScreenConfig;
import ru.torbetra.feed.hotel_stories.presentation.entry.analytics.HotelStoriesEntryAnalytics;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

public final class HotelStoriesEntryViewModel_Factory implements Factory<HotelStoriesEntryViewModel> {
  private final Provider<AuthDataProvider> authDataProvider;

  /**
   * Holds the screen-level HotelStoriesEntryAnalytics wrapper, not the raw Analytics that the
   * dependencies object carries.
   */
  private final Provider<HotelStoriesEntryAnalytics> analyticsProvider;

  private final Provider<HotelStoriesEntryScreenConfig> configProvider;

  /**
   * Has the same Unit-to-HotelStoriesEntryOutput channel type as HotelStoriesEntryDependencies, so
   * the channel from the dependencies can be passed straight through.
   */
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider;

  private final Provider<HotelStoryPayloadRepo> payloadRepoProvider;

  public HotelStoriesEntryViewModel_Factory(Provider<AuthDataProvider> authDataProvider,
      Provider<HotelStoriesEntryAnalytics> analyticsProvider,
      Provider<HotelStoriesEntryScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider,
      Provider<HotelStoryPayloadRepo> payloadRepoProvider) {
    this.authDataProvider = authDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.payloadRepoProvider = payloadRepoProvider;
  }

  @Override
  public HotelStoriesEntryViewModel get() {
    // Every call reads all five providers and builds a new view model. Any reuse has to come from
    // the providers' own scoping.
    return newInstance(authDataProvider.get(), analyticsProvider.get(), configProvider.get(), inputOutputProvider.get(), payloadRepoProvider.get());
  }

  public static HotelStoriesEntryViewModel_Factory create(Provider<AuthDataProvider> authDataProvider,
      Provider<HotelStoriesEntryAnalytics> analyticsProvider,
      Provider<HotelStoriesEntryScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider,
      Provider<HotelStoryPayloadRepo> payloadRepoProvider) {
    return new HotelStoriesEntryViewModel_Factory(authDataProvider, analyticsProvider, configProvider, inputOutputProvider, payloadRepoProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model without wrapping
   * each argument in a provider.
   */
  public static HotelStoriesEntryViewModel newInstance(AuthDataProvider authDataProvider,
      HotelStoriesEntryAnalytics analytics, HotelStoriesEntryScreenConfig config,
      SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput> inputOutput,
      HotelStoryPayloadRepo payloadRepo) {
    return new HotelStoriesEntryViewModel(authDataProvider, analytics, config, inputOutput, payloadRepo);
  }
}
