/*
 * Produces CheckoutPaymentAnalyticsTracker objects for Dagger from an Analytics instance and a
 * CheckoutPaymentSolutionConfig. create() and the constructor only keep the two providers; get()
 * resolves them and passes them to newInstance, which calls the tracker's constructor.
 */
package ru.torbetra.checkout.payment.analytics.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class CheckoutPaymentAnalyticsTracker_Factory implements Factory<CheckoutPaymentAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider;

  public CheckoutPaymentAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.solutionConfigProvider = solutionConfigProvider;
  }

  @Override
  public CheckoutPaymentAnalyticsTracker get() {
    // Analytics is resolved before the config. Both must resolve for a tracker to be built, and
    // every call returns a new tracker.
    return newInstance(analyticsProvider.get(), solutionConfigProvider.get());
  }

  public static CheckoutPaymentAnalyticsTracker_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider) {
    return new CheckoutPaymentAnalyticsTracker_Factory(analyticsProvider, solutionConfigProvider);
  }

  /**
   * Usable directly with existing values, bypassing the providers.
   */
  public static CheckoutPaymentAnalyticsTracker newInstance(Analytics analytics,
      CheckoutPaymentSolutionConfig solutionConfig) {
    return new CheckoutPaymentAnalyticsTracker(analytics, solutionConfig);
  }
}
