/*
 * Creates PaymentOptionFeatureAnalyticsImpl instances for Dagger by combining a checkout screen
 * analytics scope with a payment option user way source. create and the constructor only keep the
 * two providers. Nothing is resolved until get, which pulls one value from each and passes them
 * through newInstance to the constructor.
 */
package ru.torbetra.checkout.analytics.feature.payment_option;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.payment_option.userway.PaymentOptionAnalyticsUserWaySource;

public final class PaymentOptionFeatureAnalyticsImpl_Factory implements Factory<PaymentOptionFeatureAnalyticsImpl> {
  /**
   * It is held as a provider rather than a value, so the scope is looked up when get runs, not
   * when the factory is wired.
   */
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<PaymentOptionAnalyticsUserWaySource> userWaySourceProvider;

  public PaymentOptionFeatureAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<PaymentOptionAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public PaymentOptionFeatureAnalyticsImpl get() {
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static PaymentOptionFeatureAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<PaymentOptionAnalyticsUserWaySource> userWaySourceProvider) {
    return new PaymentOptionFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static PaymentOptionFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      PaymentOptionAnalyticsUserWaySource userWaySource) {
    // Each call builds a separate object, so callers that need to share one must keep the result
    // themselves.
    return new PaymentOptionFeatureAnalyticsImpl(analyticsScope, userWaySource);
  }
}
