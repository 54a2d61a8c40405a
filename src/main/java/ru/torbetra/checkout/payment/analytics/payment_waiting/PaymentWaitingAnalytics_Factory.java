/*
 * Supplies PaymentWaitingAnalytics in Dagger's Factory pattern: get asks the stored provider for a
 * CheckoutPaymentAnalyticsTracker and hands it to newInstance, which invokes the constructor.
 */
package ru.torbetra.checkout.payment.analytics.payment_waiting;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;

public final class PaymentWaitingAnalytics_Factory implements Factory<PaymentWaitingAnalytics> {
  /**
   * Kept as a provider so the tracker is resolved lazily, once per get call.
   */
  private final Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider;

  public PaymentWaitingAnalytics_Factory(
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PaymentWaitingAnalytics get() {
    // No caching happens here, so two get calls yield two distinct PaymentWaitingAnalytics
    // objects.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PaymentWaitingAnalytics_Factory create(
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider) {
    return new PaymentWaitingAnalytics_Factory(analyticsTrackerProvider);
  }

  /**
   * Usable directly when a tracker is already at hand, bypassing providers.
   */
  public static PaymentWaitingAnalytics newInstance(
      CheckoutPaymentAnalyticsTracker analyticsTracker) {
    return new PaymentWaitingAnalytics(analyticsTracker);
  }
}
