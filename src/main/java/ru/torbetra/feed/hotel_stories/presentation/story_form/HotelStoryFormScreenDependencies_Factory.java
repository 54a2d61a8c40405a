/*
 * Builds HotelStoryFormScreenDependencies from six providers: the form screen's input/output
 * channel, the categories and payload repositories, a DispatchersProvider, an
 * AdvertisingIdProvider and Analytics. create stores all six, and get resolves them on every call
 * in declaration order. newInstance passes them on in an argument order that must match the
 * constructor. DaggerHotelStoryFormScreenComponent reads only the input/output channel, the
 * categories repo and Analytics from such an object.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelStoryFormScreenDependencies_Factory implements Factory<HotelStoryFormScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider;

  private final Provider<HotelStoryCategoriesRepo> hotelStoryCategoriesRepoProvider;

  private final Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider;

  /**
   * Holds a Provider of DispatchersProvider; get unwraps one level, so the constructor receives
   * the DispatchersProvider itself.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Likewise a Provider of AdvertisingIdProvider, and only the inner object reaches the
   * constructor.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<Analytics> analyticsProvider;

  public HotelStoryFormScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider,
      Provider<HotelStoryCategoriesRepo> hotelStoryCategoriesRepoProvider,
      Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<Analytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.hotelStoryCategoriesRepoProvider = hotelStoryCategoriesRepoProvider;
    this.hotelStoryPayloadRepoProvider = hotelStoryPayloadRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoryFormScreenDependencies get() {
    // Every call resolves all six providers, so an exception from any one of them aborts
    // construction, and each call returns a new holder unless a caching wrapper is placed around
    // the factory.
    return newInstance(inputOutputProvider.get(), hotelStoryCategoriesRepoProvider.get(), hotelStoryPayloadRepoProvider.get(), dispatchersProvider.get(), advertisingIdProvider.get(), analyticsProvider.get());
  }

  public static HotelStoryFormScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider,
      Provider<HotelStoryCategoriesRepo> hotelStoryCategoriesRepoProvider,
      Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<Analytics> analyticsProvider) {
    return new HotelStoryFormScreenDependencies_Factory(inputOutputProvider, hotelStoryCategoriesRepoProvider, hotelStoryPayloadRepoProvider, dispatchersProvider, advertisingIdProvider, analyticsProvider);
  }

  public static HotelStoryFormScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput> inputOutput,
      HotelStoryCategoriesRepo hotelStoryCategoriesRepo, HotelStoryPayloadRepo hotelStoryPayloadRepo,
      DispatchersProvider dispatchersProvider, AdvertisingIdProvider advertisingIdProvider,
      Analytics analytics) {
    return new HotelStoryFormScreenDependencies(inputOutput, hotelStoryCategoriesRepo, hotelStoryPayloadRepo, dispatchersProvider, advertisingIdProvider, analytics);
  }
}
