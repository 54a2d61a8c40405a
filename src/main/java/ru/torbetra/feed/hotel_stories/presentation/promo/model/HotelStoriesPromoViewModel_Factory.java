/*
 * Creates the promo screen's HotelStoriesPromoViewModel from three inputs: the screen config, the
 * screen's input/output channel and the combined promo analytics that
 * HotelStoriesPromoAnalytics_Factory builds. create keeps the three providers, and get resolves
 * all of them per call. newInstance passes them to the constructor in the order config,
 * inputOutput, analytics, which must match the constructor's parameter order.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenConfig;
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenOutput;
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.HotelStoriesPromoAnalytics;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesPromoViewModel_Factory implements Factory<HotelStoriesPromoViewModel> {
  private final Provider<HotelStoriesPromoScreenConfig> configProvider;

  /**
   * The input side is typed as kotlin Unit, whose single value carries no data, so only the output
   * type varies between screens.
   */
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider;

  private final Provider<HotelStoriesPromoAnalytics> analyticsProvider;

  public HotelStoriesPromoViewModel_Factory(
      Provider<HotelStoriesPromoScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider,
      Provider<HotelStoriesPromoAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoriesPromoViewModel get() {
    // All three providers are resolved afresh on each call, so without a caching wrapper two calls
    // yield two distinct view model objects.
    return newInstance(configProvider.get(), inputOutputProvider.get(), analyticsProvider.get());
  }

  public static HotelStoriesPromoViewModel_Factory create(
      Provider<HotelStoriesPromoScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider,
      Provider<HotelStoriesPromoAnalytics> analyticsProvider) {
    return new HotelStoriesPromoViewModel_Factory(configProvider, inputOutputProvider, analyticsProvider);
  }

  public static HotelStoriesPromoViewModel newInstance(HotelStoriesPromoScreenConfig config,
      SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput> inputOutput,
      HotelStoriesPromoAnalytics analytics) {
    return new HotelStoriesPromoViewModel(config, inputOutput, analytics);
  }
}
