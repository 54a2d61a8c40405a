/*
 * Supplies the user-way analytics tracker from a screen-config provider and an Analytics provider.
 * get calls both providers every time and builds a new tracker through newInstance, keeping no
 * state beyond the two providers.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoriesSuccessUserWayAnalytics_Factory implements Factory<HotelStoriesSuccessUserWayAnalytics> {
  private final Provider<HotelStoriesSuccessScreenConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  public HotelStoriesSuccessUserWayAnalytics_Factory(
      Provider<HotelStoriesSuccessScreenConfig> configProvider,
      Provider<Analytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoriesSuccessUserWayAnalytics get() {
    // Config comes first and analytics second, which is the reverse of the funnel factory's
    // argument order.
    return newInstance(configProvider.get(), analyticsProvider.get());
  }

  public static HotelStoriesSuccessUserWayAnalytics_Factory create(
      Provider<HotelStoriesSuccessScreenConfig> configProvider,
      Provider<Analytics> analyticsProvider) {
    return new HotelStoriesSuccessUserWayAnalytics_Factory(configProvider, analyticsProvider);
  }

  /**
   * The success screen component calls the same constructor directly, with the arguments in this
   * order.
   */
  public static HotelStoriesSuccessUserWayAnalytics newInstance(HotelStoriesSuccessScreenConfig config,
      Analytics analytics) {
    return new HotelStoriesSuccessUserWayAnalytics(config, analytics);
  }
}
