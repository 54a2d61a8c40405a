/*
 * Builds CouponFeatureAnalyticsImpl objects on demand for a javax.inject-style dependency graph.
 * The constructor stores four providers without calling them. Each get() then pulls one value from
 * every provider and passes them to newInstance, which calls the constructor directly. Nothing is
 * cached here, so every get() yields a new object, and whether the sources or scope are shared
 * depends on what the providers themselves return.
 */
package ru.torbetra.checkout.analytics.feature.coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.CouponAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.coupon.funnel.CouponAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.feature.coupon.userway.CouponAnalyticsUserWaySource;

public final class CouponFeatureAnalyticsImpl_Factory implements Factory<CouponFeatureAnalyticsImpl> {
  /**
   * The provider order across the fields, get() and newInstance must match the
   * CouponFeatureAnalyticsImpl constructor: user way, AppMetrica, funnel, then scope.
   */
  private final Provider<CouponAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<CouponAnalyticsAppMetricaSource> appMetricaSourceProvider;

  private final Provider<CouponAnalyticsFunnelSource> funnelSourceProvider;

  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  public CouponFeatureAnalyticsImpl_Factory(
      Provider<CouponAnalyticsUserWaySource> userWaySourceProvider,
      Provider<CouponAnalyticsAppMetricaSource> appMetricaSourceProvider,
      Provider<CouponAnalyticsFunnelSource> funnelSourceProvider,
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider) {
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
    this.funnelSourceProvider = funnelSourceProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public CouponFeatureAnalyticsImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in that order. If
    // one throws, the later ones are never queried and no object is built.
    return newInstance(userWaySourceProvider.get(), appMetricaSourceProvider.get(), funnelSourceProvider.get(), analyticsScopeProvider.get());
  }

  public static CouponFeatureAnalyticsImpl_Factory create(
      Provider<CouponAnalyticsUserWaySource> userWaySourceProvider,
      Provider<CouponAnalyticsAppMetricaSource> appMetricaSourceProvider,
      Provider<CouponAnalyticsFunnelSource> funnelSourceProvider,
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider) {
    return new CouponFeatureAnalyticsImpl_Factory(userWaySourceProvider, appMetricaSourceProvider, funnelSourceProvider, analyticsScopeProvider);
  }

  /**
   * Builds directly from values the caller already holds, bypassing the providers, with no null
   * checks in this method.
   */
  public static CouponFeatureAnalyticsImpl newInstance(CouponAnalyticsUserWaySource userWaySource,
      CouponAnalyticsAppMetricaSource appMetricaSource, CouponAnalyticsFunnelSource funnelSource,
      CheckoutScreenAnalyticsScope analyticsScope) {
    return new CouponFeatureAnalyticsImpl(userWaySource, appMetricaSource, funnelSource, analyticsScope);
  }
}
