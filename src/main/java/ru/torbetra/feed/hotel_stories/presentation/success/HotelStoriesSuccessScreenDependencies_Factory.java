/*
 * Supplies HotelStoriesSuccessScreenDependencies from two providers. get pulls an input/output
 * value and an Analytics value, then passes them to newInstance, which calls the constructor
 * directly. create is the static way to wire this factory, and no instance is kept between calls.
 */
package ru.torbetra.feed.hotel_stories.presentation.success;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoriesSuccessScreenDependencies_Factory implements Factory<HotelStoriesSuccessScreenDependencies> {
  private final Provider<SolutionScreenInputOutput> inputOutputProvider;

  private final Provider<Analytics> analyticsProvider;

  public HotelStoriesSuccessScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput> inputOutputProvider,
      Provider<Analytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoriesSuccessScreenDependencies get() {
    // Input/output is read before analytics to match the constructor's parameter order, and each
    // provider is asked again on every call.
    return newInstance(inputOutputProvider.get(), analyticsProvider.get());
  }

  public static HotelStoriesSuccessScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput> inputOutputProvider,
      Provider<Analytics> analyticsProvider) {
    return new HotelStoriesSuccessScreenDependencies_Factory(inputOutputProvider, analyticsProvider);
  }

  /**
   * Builds the value directly when both arguments are already at hand, without going through
   * providers.
   */
  public static HotelStoriesSuccessScreenDependencies newInstance(
      SolutionScreenInputOutput inputOutput, Analytics analytics) {
    return new HotelStoriesSuccessScreenDependencies(inputOutput, analytics);
  }
}
