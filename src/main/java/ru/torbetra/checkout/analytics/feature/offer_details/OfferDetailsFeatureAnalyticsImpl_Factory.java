/*
 * Supplies OfferDetailsFeatureAnalyticsImpl objects by joining a checkout screen analytics scope
 * with two reporting sources, one for user-way events and one for AppMetrica. The three providers
 * are stored at construction and resolved only when get() runs, in scope, user-way, AppMetrica
 * order. newInstance then calls the constructor directly, so every get() returns a distinct
 * implementation, while whether its parts are shared is left to the providers.
 */
package ru.torbetra.checkout.analytics.feature.offer_details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.offer_details.appmetrica.OfferDetailsFeatureAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.offer_details.user_way.OfferDetailsFeatureAnalyticsUserWaySource;

public final class OfferDetailsFeatureAnalyticsImpl_Factory implements Factory<OfferDetailsFeatureAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  /**
   * Unlike the coupon factory, the scope comes first here and the user-way source comes before the
   * AppMetrica one. The fields, get() and newInstance all follow this order.
   */
  private final Provider<OfferDetailsFeatureAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<OfferDetailsFeatureAnalyticsAppMetricaSource> appMetricaSourceProvider;

  public OfferDetailsFeatureAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<OfferDetailsFeatureAnalyticsUserWaySource> userWaySourceProvider,
      Provider<OfferDetailsFeatureAnalyticsAppMetricaSource> appMetricaSourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
  }

  @Override
  public OfferDetailsFeatureAnalyticsImpl get() {
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get(), appMetricaSourceProvider.get());
  }

  public static OfferDetailsFeatureAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<OfferDetailsFeatureAnalyticsUserWaySource> userWaySourceProvider,
      Provider<OfferDetailsFeatureAnalyticsAppMetricaSource> appMetricaSourceProvider) {
    return new OfferDetailsFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider, appMetricaSourceProvider);
  }

  /**
   * Static entry point for building without providers; the arguments pass straight to the
   * constructor without checks.
   */
  public static OfferDetailsFeatureAnalyticsImpl newInstance(
      CheckoutScreenAnalyticsScope analyticsScope,
      OfferDetailsFeatureAnalyticsUserWaySource userWaySource,
      OfferDetailsFeatureAnalyticsAppMetricaSource appMetricaSource) {
    return new OfferDetailsFeatureAnalyticsImpl(analyticsScope, userWaySource, appMetricaSource);
  }
}
