/*
 * Supplies AppMetricaAnalyticsTracker instances, each built around one Analytics dependency taken
 * from a provider.
 */
package ru.torbetra.user_space.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AppMetricaAnalyticsTracker_Factory implements Factory<AppMetricaAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  public AppMetricaAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppMetricaAnalyticsTracker get() {
    // A new tracker is constructed on every call. The Analytics it wraps is whatever
    // analyticsProvider returns at that moment, so sharing depends on how that provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static AppMetricaAnalyticsTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppMetricaAnalyticsTracker_Factory(analyticsProvider);
  }

  public static AppMetricaAnalyticsTracker newInstance(Analytics analytics) {
    return new AppMetricaAnalyticsTracker(analytics);
  }
}
