/*
 * Supplies SbpBanksAnalytics in Dagger's Factory pattern: get takes a
 * CheckoutPaymentAnalyticsTracker from trackerProvider and passes it to newInstance, which runs
 * the constructor.
 */
package ru.torbetra.checkout.payment.analytics.sbp_banks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;

public final class SbpBanksAnalytics_Factory implements Factory<SbpBanksAnalytics> {
  private final Provider<CheckoutPaymentAnalyticsTracker> trackerProvider;

  public SbpBanksAnalytics_Factory(Provider<CheckoutPaymentAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SbpBanksAnalytics get() {
    // The tracker is fetched anew on each call and a fresh SbpBanksAnalytics is returned every
    // time.
    return newInstance(trackerProvider.get());
  }

  public static SbpBanksAnalytics_Factory create(
      Provider<CheckoutPaymentAnalyticsTracker> trackerProvider) {
    return new SbpBanksAnalytics_Factory(trackerProvider);
  }

  /**
   * Builds the object from a tracker the caller already holds, with no provider involved.
   */
  public static SbpBanksAnalytics newInstance(CheckoutPaymentAnalyticsTracker tracker) {
    return new SbpBanksAnalytics(tracker);
  }
}
