/*
 * Supplies HotelStoriesPromoUserWayAnalytics from an Analytics object and the promo screen's
 * config, the same two inputs the funnel factory takes. create keeps both providers, and get reads
 * each once per call. newInstance only forwards the values to the constructor.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoriesPromoUserWayAnalytics_Factory implements Factory<HotelStoriesPromoUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelStoriesPromoScreenConfig> configProvider;

  public HotelStoriesPromoUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<HotelStoriesPromoScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelStoriesPromoUserWayAnalytics get() {
    // Java evaluates arguments left to right, so analytics is resolved before config on every call
    // and each call yields a new object.
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static HotelStoriesPromoUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<HotelStoriesPromoScreenConfig> configProvider) {
    return new HotelStoriesPromoUserWayAnalytics_Factory(analyticsProvider, configProvider);
  }

  public static HotelStoriesPromoUserWayAnalytics newInstance(Analytics analytics,
      HotelStoriesPromoScreenConfig config) {
    return new HotelStoriesPromoUserWayAnalytics(analytics, config);
  }
}
