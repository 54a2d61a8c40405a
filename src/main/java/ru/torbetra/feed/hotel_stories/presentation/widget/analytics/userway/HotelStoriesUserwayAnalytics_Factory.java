/*
 * Supplies HotelStoriesUserwayAnalytics from two Providers: an Analytics sink and the
 * HotelStoriesWidgetConfig. The constructor only stores the providers and resolves neither. get()
 * reads both and passes them to newInstance in the constructor's parameter order.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoriesUserwayAnalytics_Factory implements Factory<HotelStoriesUserwayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelStoriesWidgetConfig> widgetConfigProvider;

  public HotelStoriesUserwayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<HotelStoriesWidgetConfig> widgetConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.widgetConfigProvider = widgetConfigProvider;
  }

  @Override
  public HotelStoriesUserwayAnalytics get() {
    // Analytics is read before the widget config, so a failure from the first provider stops the
    // second from being read. Nothing is cached, so each call yields a new object.
    return newInstance(analyticsProvider.get(), widgetConfigProvider.get());
  }

  public static HotelStoriesUserwayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<HotelStoriesWidgetConfig> widgetConfigProvider) {
    return new HotelStoriesUserwayAnalytics_Factory(analyticsProvider, widgetConfigProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers. The argument order must match
   * the HotelStoriesUserwayAnalytics constructor.
   */
  public static HotelStoriesUserwayAnalytics newInstance(Analytics analytics,
      HotelStoriesWidgetConfig widgetConfig) {
    return new HotelStoriesUserwayAnalytics(analytics, widgetConfig);
  }
}
