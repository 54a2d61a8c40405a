/*
 * Supplies HotelStoryFormUserWayAnalytics. Unlike the other analytics parts, it also needs the
 * form's HotelStoryFormScreenConfig. On every call, get pulls Analytics and then the config from
 * their providers and passes both to newInstance. The new object receives whichever config the
 * provider yields at that call.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoryFormUserWayAnalytics_Factory implements Factory<HotelStoryFormUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelStoryFormScreenConfig> configProvider;

  public HotelStoryFormUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<HotelStoryFormScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelStoryFormUserWayAnalytics get() {
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static HotelStoryFormUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<HotelStoryFormScreenConfig> configProvider) {
    return new HotelStoryFormUserWayAnalytics_Factory(analyticsProvider, configProvider);
  }

  /**
   * Argument order matches the constructor: Analytics first, then the config.
   */
  public static HotelStoryFormUserWayAnalytics newInstance(Analytics analytics,
      HotelStoryFormScreenConfig config) {
    return new HotelStoryFormUserWayAnalytics(analytics, config);
  }
}
