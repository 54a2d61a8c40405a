/*
 * Supplies the success-screen view model from three providers: the screen config, the input/output
 * channel and the combined analytics. get reads all three on every call and passes them through
 * newInstance to the constructor. Each call therefore yields a new view model unless the caller
 * wraps this factory in a caching provider. create and the public constructor are equivalent ways
 * to wire it.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig;
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.HotelStoriesSuccessAnalytics;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesSuccessViewModel_Factory implements Factory<HotelStoriesSuccessViewModel> {
  private final Provider<HotelStoriesSuccessScreenConfig> configProvider;

  private final Provider<SolutionScreenInputOutput> inputOutputProvider;

  private final Provider<HotelStoriesSuccessAnalytics> analyticsProvider;

  public HotelStoriesSuccessViewModel_Factory(
      Provider<HotelStoriesSuccessScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider,
      Provider<HotelStoriesSuccessAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoriesSuccessViewModel get() {
    // The order config, input/output, analytics matches the constructor, and each provider is read
    // exactly once per call.
    return newInstance(configProvider.get(), inputOutputProvider.get(), analyticsProvider.get());
  }

  public static HotelStoriesSuccessViewModel_Factory create(
      Provider<HotelStoriesSuccessScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider,
      Provider<HotelStoriesSuccessAnalytics> analyticsProvider) {
    return new HotelStoriesSuccessViewModel_Factory(configProvider, inputOutputProvider, analyticsProvider);
  }

  /**
   * This does the same construction as getViewModel in the success screen component, which passes
   * these three values straight to the constructor.
   */
  public static HotelStoriesSuccessViewModel newInstance(HotelStoriesSuccessScreenConfig config,
      SolutionScreenInputOutput inputOutput, HotelStoriesSuccessAnalytics analytics) {
    return new HotelStoriesSuccessViewModel(config, inputOutput, analytics);
  }
}
