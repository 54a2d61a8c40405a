/*
 * Builds OrderDetailsAppMetricaAnalyticsSource from an AppMetricaAnalyticsTracker provider. It is
 * the link between the tracker type produced by AppMetricaAnalyticsTracker_Factory and the source
 * type that OrderDetailsAnalyticsImpl_Factory takes as a dependency.
 */
package ru.torbetra.user_space.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsAppMetricaAnalyticsSource_Factory implements Factory<OrderDetailsAppMetricaAnalyticsSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  public OrderDetailsAppMetricaAnalyticsSource_Factory(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OrderDetailsAppMetricaAnalyticsSource get() {
    // The tracker is requested again on each call, so each new source receives whatever tracker
    // the provider currently supplies.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static OrderDetailsAppMetricaAnalyticsSource_Factory create(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider) {
    return new OrderDetailsAppMetricaAnalyticsSource_Factory(analyticsTrackerProvider);
  }

  public static OrderDetailsAppMetricaAnalyticsSource newInstance(
      AppMetricaAnalyticsTracker analyticsTracker) {
    return new OrderDetailsAppMetricaAnalyticsSource(analyticsTracker);
  }
}
