/*
 * Builds CalendarUserWayAnalytics for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.newcalendar.CalendarConfig;

/**
 * Both of its providers are resolved on each get(), so every call builds a new
 * CalendarUserWayAnalytics.
 */
public final class CalendarUserWayAnalytics_Factory implements Factory<CalendarUserWayAnalytics> {
  /**
   * The general Analytics sink that the new instance receives first.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * The calendar config, passed to the constructor as its second argument.
   */
  private final Provider<CalendarConfig> configProvider;

  public CalendarUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<CalendarConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CalendarUserWayAnalytics get() {
    // The analytics provider is resolved before the config provider, matching the constructor's
    // parameter order.
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static CalendarUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<CalendarConfig> configProvider) {
    return new CalendarUserWayAnalytics_Factory(analyticsProvider, configProvider);
  }

  /**
   * Static entry point that constructs the object directly from values already resolved, without
   * going through any provider.
   */
  public static CalendarUserWayAnalytics newInstance(
      Analytics analytics,
      CalendarConfig config) {
    return new CalendarUserWayAnalytics(analytics, config);
  }
}
