/*
 * Supplies AgreementsAnalyticsAppmetricaSource instances by resolving an
 * AppMetricaAnalyticsTracker Provider in get and passing the tracker to newInstance, which calls
 * the constructor.
 */
package ru.torbetra.checkout.analytics.feature.agreements.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;

public final class AgreementsAnalyticsAppmetricaSource_Factory implements Factory<AgreementsAnalyticsAppmetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  public AgreementsAnalyticsAppmetricaSource_Factory(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AgreementsAnalyticsAppmetricaSource get() {
    // The tracker Provider is read on every call, and each call builds a new source around
    // whatever tracker it returns.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static AgreementsAnalyticsAppmetricaSource_Factory create(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider) {
    // Only wraps the Provider; nothing is resolved until get.
    return new AgreementsAnalyticsAppmetricaSource_Factory(analyticsTrackerProvider);
  }

  public static AgreementsAnalyticsAppmetricaSource newInstance(
      AppMetricaAnalyticsTracker analyticsTracker) {
    return new AgreementsAnalyticsAppmetricaSource(analyticsTracker);
  }
}
