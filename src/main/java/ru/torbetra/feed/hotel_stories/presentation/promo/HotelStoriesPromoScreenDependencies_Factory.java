/*
 * Makes HotelStoriesPromoScreenDependencies from two providers: the promo screen's input-output
 * channel, typed with Unit input and HotelStoriesPromoScreenOutput output, and an Analytics
 * instance. get() reads both and hands them to newInstance, the only place the constructor runs.
 * The promo component later reads an input-output channel and Analytics from such an object.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoriesPromoScreenDependencies_Factory implements Factory<HotelStoriesPromoScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider;

  private final Provider<Analytics> analyticsProvider;

  public HotelStoriesPromoScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoriesPromoScreenDependencies get() {
    // The channel provider is asked before the analytics provider, on every call, and no values
    // are kept between calls.
    return newInstance(inputOutputProvider.get(), analyticsProvider.get());
  }

  public static HotelStoriesPromoScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider) {
    return new HotelStoriesPromoScreenDependencies_Factory(inputOutputProvider, analyticsProvider);
  }

  public static HotelStoriesPromoScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput> inputOutput,
      Analytics analytics) {
    return new HotelStoriesPromoScreenDependencies(inputOutput, analytics);
  }
}
