/*
 * Builds PaymentFailAnalyticsImpl for Dagger from a user-way source, an AppMetrica source and the
 * checkout screen analytics scope. The AppMetrica source is the type that
 * PaymentFailAnalyticsAppMetricaSource_Factory builds. Every get() reads all three providers and
 * constructs a new instance, and create() only stores them.
 */
package ru.torbetra.checkout.analytics.payment_fail;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.payment_fail.appmetrica.PaymentFailAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.payment_fail.userway.PaymentFailAnalyticsUserWaySource;

public final class PaymentFailAnalyticsImpl_Factory implements Factory<PaymentFailAnalyticsImpl> {
  private final Provider<PaymentFailAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<PaymentFailAnalyticsAppMetricaSource> appMetricaSourceProvider;

  /**
   * The scope comes last here, after both sources, because this constructor takes it last; the
   * customer feature takes it first.
   */
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  public PaymentFailAnalyticsImpl_Factory(Provider<PaymentFailAnalyticsUserWaySource> userWaySourceProvider, Provider<PaymentFailAnalyticsAppMetricaSource> appMetricaSourceProvider, Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider) {
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public PaymentFailAnalyticsImpl get() {
    return newInstance(userWaySourceProvider.get(), appMetricaSourceProvider.get(), analyticsScopeProvider.get());
  }

  public static PaymentFailAnalyticsImpl_Factory create(Provider<PaymentFailAnalyticsUserWaySource> userWaySourceProvider, Provider<PaymentFailAnalyticsAppMetricaSource> appMetricaSourceProvider, Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider) {
    return new PaymentFailAnalyticsImpl_Factory(userWaySourceProvider, appMetricaSourceProvider, analyticsScopeProvider);
  }

  /**
   * get() calls this with freshly provided values, while direct callers pass their own.
   */
  public static PaymentFailAnalyticsImpl newInstance(PaymentFailAnalyticsUserWaySource userWaySource, PaymentFailAnalyticsAppMetricaSource appMetricaSource, CheckoutScreenAnalyticsScope analyticsScope) {
    return new PaymentFailAnalyticsImpl(userWaySource, appMetricaSource, analyticsScope);
  }
}
