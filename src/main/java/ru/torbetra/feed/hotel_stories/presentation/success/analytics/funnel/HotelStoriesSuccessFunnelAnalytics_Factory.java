/*
 * Supplies the funnel analytics tracker from an Analytics provider and a screen-config provider.
 * get reads both providers on every call and passes the values to newInstance, which wraps the
 * constructor, so every call yields a new tracker.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.analytics.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoriesSuccessFunnelAnalytics_Factory implements Factory<HotelStoriesSuccessFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelStoriesSuccessScreenConfig> configProvider;

  public HotelStoriesSuccessFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<HotelStoriesSuccessScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelStoriesSuccessFunnelAnalytics get() {
    // Analytics comes before config here, the reverse of the user-way factory. Because the two
    // types differ, swapping them would not compile.
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static HotelStoriesSuccessFunnelAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<HotelStoriesSuccessScreenConfig> configProvider) {
    return new HotelStoriesSuccessFunnelAnalytics_Factory(analyticsProvider, configProvider);
  }

  public static HotelStoriesSuccessFunnelAnalytics newInstance(Analytics analytics,
      HotelStoriesSuccessScreenConfig config) {
    return new HotelStoriesSuccessFunnelAnalytics(analytics, config);
  }
}
