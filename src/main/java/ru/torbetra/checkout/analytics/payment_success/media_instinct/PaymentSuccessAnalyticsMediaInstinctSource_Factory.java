/*
 * Wraps a single Analytics provider in a Dagger factory for
 * PaymentSuccessAnalyticsMediaInstinctSource. get() resolves the provider and constructs a new
 * source each time, while newInstance builds one directly from an Analytics instance.
 */
package ru.torbetra.checkout.analytics.payment_success.media_instinct;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class PaymentSuccessAnalyticsMediaInstinctSource_Factory implements Factory<PaymentSuccessAnalyticsMediaInstinctSource> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentSuccessAnalyticsMediaInstinctSource_Factory(Provider<Analytics> analyticsProvider) {
    // A null provider is stored as-is and only fails, with a NullPointerException, when get()
    // runs.
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentSuccessAnalyticsMediaInstinctSource get() {
    return newInstance(analyticsProvider.get());
  }

  public static PaymentSuccessAnalyticsMediaInstinctSource_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new PaymentSuccessAnalyticsMediaInstinctSource_Factory(analyticsProvider);
  }

  public static PaymentSuccessAnalyticsMediaInstinctSource newInstance(Analytics analytics) {
    return new PaymentSuccessAnalyticsMediaInstinctSource(analytics);
  }
}
