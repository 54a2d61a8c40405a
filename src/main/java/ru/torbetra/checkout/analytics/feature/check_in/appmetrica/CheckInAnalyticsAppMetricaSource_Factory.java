/*
 * Supplies CheckInAnalyticsAppMetricaSource instances by resolving an AppMetricaAnalyticsTracker
 * Provider in get and handing the tracker to newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.analytics.feature.check_in.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;

public final class CheckInAnalyticsAppMetricaSource_Factory implements Factory<CheckInAnalyticsAppMetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  public CheckInAnalyticsAppMetricaSource_Factory(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CheckInAnalyticsAppMetricaSource get() {
    // Reads the tracker Provider on every call and wraps its result in a new source.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static CheckInAnalyticsAppMetricaSource_Factory create(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider) {
    // Stores the Provider without resolving it.
    return new CheckInAnalyticsAppMetricaSource_Factory(analyticsTrackerProvider);
  }

  public static CheckInAnalyticsAppMetricaSource newInstance(
      AppMetricaAnalyticsTracker analyticsTracker) {
    // Can be called directly when a tracker is already at hand.
    return new CheckInAnalyticsAppMetricaSource(analyticsTracker);
  }
}
