/*
 * Builds CalendarAnalyticsImpl for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.analytics.userway.CalendarUserWayAnalytics;

public final class CalendarAnalyticsImpl_Factory implements Factory<CalendarAnalyticsImpl> {
  private final Provider<CalendarUserWayAnalytics> userWayAnalyticsProvider;

  public CalendarAnalyticsImpl_Factory(
      Provider<CalendarUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public CalendarAnalyticsImpl get() {
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static CalendarAnalyticsImpl_Factory create(
      Provider<CalendarUserWayAnalytics> userWayAnalyticsProvider) {
    return new CalendarAnalyticsImpl_Factory(userWayAnalyticsProvider);
  }

  public static CalendarAnalyticsImpl newInstance(
      CalendarUserWayAnalytics userWayAnalytics) {
    return new CalendarAnalyticsImpl(userWayAnalytics);
  }
}
