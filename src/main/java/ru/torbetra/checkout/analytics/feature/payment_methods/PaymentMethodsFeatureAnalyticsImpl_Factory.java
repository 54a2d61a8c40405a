/*
 * Supplies PaymentMethodsFeatureAnalyticsImpl objects by pairing a checkout screen analytics scope
 * with a payment methods user way source. The two providers are kept unchanged from construction
 * and called afresh inside get. Their results go to newInstance in the order the constructor
 * declares them.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.PaymentMethodsAnalyticsUserWaySource;

public final class PaymentMethodsFeatureAnalyticsImpl_Factory implements Factory<PaymentMethodsFeatureAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<PaymentMethodsAnalyticsUserWaySource> userWaySourceProvider;

  public PaymentMethodsFeatureAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<PaymentMethodsAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public PaymentMethodsFeatureAnalyticsImpl get() {
    // A new PaymentMethodsFeatureAnalyticsImpl comes back on every call, since the factory holds
    // no instance of its own.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static PaymentMethodsFeatureAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<PaymentMethodsAnalyticsUserWaySource> userWaySourceProvider) {
    return new PaymentMethodsFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  /**
   * It is static, so code that already has both dependencies can build the object without wrapping
   * them in providers.
   */
  public static PaymentMethodsFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      PaymentMethodsAnalyticsUserWaySource userWaySource) {
    return new PaymentMethodsFeatureAnalyticsImpl(analyticsScope, userWaySource);
  }
}
