/*
 * Builds PaymentFailAnalyticsAppMetricaSource for Dagger from a single AppMetrica tracker
 * provider, which is read only inside get(); every call constructs a new source.
 */
package ru.torbetra.checkout.analytics.payment_fail.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;

/**
 * The tracker is the only dependency, whereas the confirm AppMetrica source also needs an offer
 * mapper.
 */
public final class PaymentFailAnalyticsAppMetricaSource_Factory implements Factory<PaymentFailAnalyticsAppMetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  public PaymentFailAnalyticsAppMetricaSource_Factory(Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PaymentFailAnalyticsAppMetricaSource get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PaymentFailAnalyticsAppMetricaSource_Factory create(Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider) {
    return new PaymentFailAnalyticsAppMetricaSource_Factory(analyticsTrackerProvider);
  }

  /**
   * Static path for a tracker already in hand; get() delegates here, so both paths construct the
   * source the same way.
   */
  public static PaymentFailAnalyticsAppMetricaSource newInstance(AppMetricaAnalyticsTracker analyticsTracker) {
    return new PaymentFailAnalyticsAppMetricaSource(analyticsTracker);
  }
}
