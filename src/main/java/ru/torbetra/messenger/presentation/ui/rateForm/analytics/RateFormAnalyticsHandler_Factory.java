/*
 * Builds RateFormAnalyticsHandler objects for injection. get() pulls a RateFormAnalytics from the
 * stored provider on every call and passes it to newInstance, which calls the constructor
 * directly. create only wraps the provider, so nothing is resolved until get runs.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalytics;

public final class RateFormAnalyticsHandler_Factory implements Factory<RateFormAnalyticsHandler> {
  private final Provider<RateFormAnalytics> analyticsProvider;

  public RateFormAnalyticsHandler_Factory(Provider<RateFormAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RateFormAnalyticsHandler get() {
    return newInstance(analyticsProvider.get());
  }

  public static RateFormAnalyticsHandler_Factory create(
      Provider<RateFormAnalytics> analyticsProvider) {
    return new RateFormAnalyticsHandler_Factory(analyticsProvider);
  }

  public static RateFormAnalyticsHandler newInstance(RateFormAnalytics analytics) {
    return new RateFormAnalyticsHandler(analytics);
  }
}
