/*
 * Supplies PaymentGatewayAnalytics in Dagger's Factory pattern: get pulls a
 * CheckoutPaymentAnalyticsTracker from the stored provider and passes it to newInstance, which
 * calls the constructor.
 */
package ru.torbetra.checkout.payment.analytics.payment_gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;

public final class PaymentGatewayAnalytics_Factory implements Factory<PaymentGatewayAnalytics> {
  /**
   * Held rather than resolved up front, so the tracker is fetched only when an instance is
   * requested.
   */
  private final Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider;

  public PaymentGatewayAnalytics_Factory(
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PaymentGatewayAnalytics get() {
    // Every call builds a new PaymentGatewayAnalytics; whether those share one tracker depends on
    // the provider's own scoping.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PaymentGatewayAnalytics_Factory create(
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider) {
    return new PaymentGatewayAnalytics_Factory(analyticsTrackerProvider);
  }

  /**
   * Lets a caller that already holds a tracker build the object without any provider.
   */
  public static PaymentGatewayAnalytics newInstance(
      CheckoutPaymentAnalyticsTracker analyticsTracker) {
    return new PaymentGatewayAnalytics(analyticsTracker);
  }
}
