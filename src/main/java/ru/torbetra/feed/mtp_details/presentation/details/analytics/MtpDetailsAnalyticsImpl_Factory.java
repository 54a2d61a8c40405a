/*
 * Builds MtpDetailsAnalyticsImpl for Dagger by resolving the user-way analytics provider when get
 * runs and passing the value to the constructor. newInstance performs the same construction when
 * the dependency is already in hand.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.MtpDetailsUserWayAnalytics;

public final class MtpDetailsAnalyticsImpl_Factory implements Factory<MtpDetailsAnalyticsImpl> {
  private final Provider<MtpDetailsUserWayAnalytics> userWayAnalyticsProvider;

  public MtpDetailsAnalyticsImpl_Factory(
      Provider<MtpDetailsUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public MtpDetailsAnalyticsImpl get() {
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static MtpDetailsAnalyticsImpl_Factory create(
      Provider<MtpDetailsUserWayAnalytics> userWayAnalyticsProvider) {
    // create stores the provider without calling it, so the dependency is not resolved until the
    // first get.
    return new MtpDetailsAnalyticsImpl_Factory(userWayAnalyticsProvider);
  }

  public static MtpDetailsAnalyticsImpl newInstance(MtpDetailsUserWayAnalytics userWayAnalytics) {
    return new MtpDetailsAnalyticsImpl(userWayAnalytics);
  }
}
