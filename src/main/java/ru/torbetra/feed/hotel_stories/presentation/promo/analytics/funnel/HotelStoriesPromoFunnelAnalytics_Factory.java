/*
 * Supplies HotelStoriesPromoFunnelAnalytics by combining the Analytics object with the promo
 * screen's HotelStoriesPromoScreenConfig. create stores the two providers, and get resolves both
 * on every call. newInstance then calls the constructor with analytics first and config second.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.analytics.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoriesPromoFunnelAnalytics_Factory implements Factory<HotelStoriesPromoFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelStoriesPromoScreenConfig> configProvider;

  public HotelStoriesPromoFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<HotelStoriesPromoScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelStoriesPromoFunnelAnalytics get() {
    // Every call builds a new instance, so a single shared one has to come from a caching wrapper
    // such as DoubleCheck around this factory.
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static HotelStoriesPromoFunnelAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<HotelStoriesPromoScreenConfig> configProvider) {
    return new HotelStoriesPromoFunnelAnalytics_Factory(analyticsProvider, configProvider);
  }

  public static HotelStoriesPromoFunnelAnalytics newInstance(Analytics analytics,
      HotelStoriesPromoScreenConfig config) {
    return new HotelStoriesPromoFunnelAnalytics(analytics, config);
  }
}
