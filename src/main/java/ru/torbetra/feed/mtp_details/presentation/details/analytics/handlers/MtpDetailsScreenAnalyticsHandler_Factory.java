/*
 * Builds MtpDetailsScreenAnalyticsHandler for Dagger by pulling an MtpDetailsAnalytics value from
 * the stored provider on each get and passing it to the handler's constructor. newInstance serves
 * callers that already hold the analytics object.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.handlers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.analytics.MtpDetailsAnalytics;

public final class MtpDetailsScreenAnalyticsHandler_Factory implements Factory<MtpDetailsScreenAnalyticsHandler> {
  private final Provider<MtpDetailsAnalytics> analyticsProvider;

  public MtpDetailsScreenAnalyticsHandler_Factory(Provider<MtpDetailsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MtpDetailsScreenAnalyticsHandler get() {
    // The provider is queried on every call, and a new handler is built each time.
    return newInstance(analyticsProvider.get());
  }

  public static MtpDetailsScreenAnalyticsHandler_Factory create(
      Provider<MtpDetailsAnalytics> analyticsProvider) {
    return new MtpDetailsScreenAnalyticsHandler_Factory(analyticsProvider);
  }

  public static MtpDetailsScreenAnalyticsHandler newInstance(MtpDetailsAnalytics analytics) {
    return new MtpDetailsScreenAnalyticsHandler(analytics);
  }
}
