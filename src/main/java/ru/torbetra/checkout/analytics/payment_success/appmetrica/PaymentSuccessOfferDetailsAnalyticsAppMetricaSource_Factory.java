/*
 * Provides PaymentSuccessOfferDetailsAnalyticsAppMetricaSource, built from an AppMetrica tracker,
 * a product mapper and an AnalyticParamsProvider. Unlike the payment success AppMetrica source, it
 * has no offer mapper; the params provider takes the third slot instead. get() resolves the three
 * providers and delegates to newInstance, creating a new source on every call.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper;

public final class PaymentSuccessOfferDetailsAnalyticsAppMetricaSource_Factory implements Factory<PaymentSuccessOfferDetailsAnalyticsAppMetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> trackerProvider;

  private final Provider<AppMetricaProductMapper> productMapperProvider;

  /**
   * Holds a Provider of AnalyticParamsProvider, so calling get() on it yields the params provider
   * object itself. newInstance receives that object as params.
   */
  private final Provider<AnalyticParamsProvider> paramsProvider;

  public PaymentSuccessOfferDetailsAnalyticsAppMetricaSource_Factory(
      Provider<AppMetricaAnalyticsTracker> trackerProvider,
      Provider<AppMetricaProductMapper> productMapperProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    this.trackerProvider = trackerProvider;
    this.productMapperProvider = productMapperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public PaymentSuccessOfferDetailsAnalyticsAppMetricaSource get() {
    // Resolution order is tracker, then product mapper, then params. An exception from any
    // provider stops construction before the later providers run.
    return newInstance(trackerProvider.get(), productMapperProvider.get(), paramsProvider.get());
  }

  public static PaymentSuccessOfferDetailsAnalyticsAppMetricaSource_Factory create(
      Provider<AppMetricaAnalyticsTracker> trackerProvider,
      Provider<AppMetricaProductMapper> productMapperProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    return new PaymentSuccessOfferDetailsAnalyticsAppMetricaSource_Factory(trackerProvider, productMapperProvider, paramsProvider);
  }

  /**
   * Direct construction path that get() also uses, with arguments passed unchanged to the
   * constructor.
   */
  public static PaymentSuccessOfferDetailsAnalyticsAppMetricaSource newInstance(
      AppMetricaAnalyticsTracker tracker, AppMetricaProductMapper productMapper,
      AnalyticParamsProvider params) {
    return new PaymentSuccessOfferDetailsAnalyticsAppMetricaSource(tracker, productMapper, params);
  }
}
