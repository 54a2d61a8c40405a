/*
 * Supplies PaymentSuccessAnalyticsImpl to Dagger by combining a checkout screen analytics scope
 * with four per-destination sources: user way, AppMetrica, funnel and media instinct. The five
 * providers are captured once, through create() or the constructor. get() then resolves all of
 * them and passes them to newInstance, which calls the implementation's constructor in the same
 * positional order. Nothing is cached here, so each get() yields a fresh
 * PaymentSuccessAnalyticsImpl together with whatever source objects the providers return.
 */
package ru.torbetra.checkout.analytics.payment_success;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.payment_success.appmetrica.PaymentSuccessAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.payment_success.funnel.PaymentSuccessAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.payment_success.media_instinct.PaymentSuccessAnalyticsMediaInstinctSource;
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessAnalyticsUserWaySource;

public final class PaymentSuccessAnalyticsImpl_Factory implements Factory<PaymentSuccessAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<PaymentSuccessAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<PaymentSuccessAnalyticsAppMetricaSource> appMetricaSourceProvider;

  private final Provider<PaymentSuccessAnalyticsFunnelSource> funnelSourceProvider;

  private final Provider<PaymentSuccessAnalyticsMediaInstinctSource> mediaInstinctSourceProvider;

  /**
   * Every provider is kept as given, with no checks. A null provider only surfaces as a
   * NullPointerException when get() calls it.
   */
  public PaymentSuccessAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<PaymentSuccessAnalyticsUserWaySource> userWaySourceProvider,
      Provider<PaymentSuccessAnalyticsAppMetricaSource> appMetricaSourceProvider,
      Provider<PaymentSuccessAnalyticsFunnelSource> funnelSourceProvider,
      Provider<PaymentSuccessAnalyticsMediaInstinctSource> mediaInstinctSourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
    this.funnelSourceProvider = funnelSourceProvider;
    this.mediaInstinctSourceProvider = mediaInstinctSourceProvider;
  }

  @Override
  public PaymentSuccessAnalyticsImpl get() {
    // Resolution runs left to right: scope first, then userWay, appMetrica, funnel and
    // mediaInstinct. An exception from one provider skips every provider after it, so no partially
    // built implementation is ever returned.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get(), appMetricaSourceProvider.get(), funnelSourceProvider.get(), mediaInstinctSourceProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a graph. It only wraps the constructor and
   * holds the same five providers.
   */
  public static PaymentSuccessAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<PaymentSuccessAnalyticsUserWaySource> userWaySourceProvider,
      Provider<PaymentSuccessAnalyticsAppMetricaSource> appMetricaSourceProvider,
      Provider<PaymentSuccessAnalyticsFunnelSource> funnelSourceProvider,
      Provider<PaymentSuccessAnalyticsMediaInstinctSource> mediaInstinctSourceProvider) {
    return new PaymentSuccessAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider, appMetricaSourceProvider, funnelSourceProvider, mediaInstinctSourceProvider);
  }

  /**
   * Builds the implementation directly from already resolved dependencies. Adding a dependency
   * means updating the fields, constructor, create, get and this method together so the positions
   * stay aligned.
   */
  public static PaymentSuccessAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      PaymentSuccessAnalyticsUserWaySource userWaySource,
      PaymentSuccessAnalyticsAppMetricaSource appMetricaSource,
      PaymentSuccessAnalyticsFunnelSource funnelSource,
      PaymentSuccessAnalyticsMediaInstinctSource mediaInstinctSource) {
    return new PaymentSuccessAnalyticsImpl(analyticsScope, userWaySource, appMetricaSource, funnelSource, mediaInstinctSource);
  }
}
