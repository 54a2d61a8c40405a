/*
 * Creates PaymentSuccessAnalyticsAppMetricaSource instances from an AppMetrica tracker and two
 * mappers, one for offers and one for products. The three providers are stored at construction and
 * only resolved inside get(), which forwards the resolved values to newInstance. Nothing is
 * memoized, so repeated get() calls build separate source objects.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaOfferMapper;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper;

public final class PaymentSuccessAnalyticsAppMetricaSource_Factory implements Factory<PaymentSuccessAnalyticsAppMetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppMetricaOfferMapper> offerMapperProvider;

  private final Provider<AppMetricaProductMapper> productMapperProvider;

  public PaymentSuccessAnalyticsAppMetricaSource_Factory(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider,
      Provider<AppMetricaOfferMapper> offerMapperProvider,
      Provider<AppMetricaProductMapper> productMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public PaymentSuccessAnalyticsAppMetricaSource get() {
    // The tracker, offer mapper and product mapper are fetched in that order. Their positions must
    // match the source's constructor, because newInstance passes them straight through.
    return newInstance(analyticsTrackerProvider.get(), offerMapperProvider.get(), productMapperProvider.get());
  }

  public static PaymentSuccessAnalyticsAppMetricaSource_Factory create(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider,
      Provider<AppMetricaOfferMapper> offerMapperProvider,
      Provider<AppMetricaProductMapper> productMapperProvider) {
    return new PaymentSuccessAnalyticsAppMetricaSource_Factory(analyticsTrackerProvider, offerMapperProvider, productMapperProvider);
  }

  /**
   * Shared by get() and by callers holding ready-made dependencies. It performs no checks and
   * forwards the arguments unchanged.
   */
  public static PaymentSuccessAnalyticsAppMetricaSource newInstance(
      AppMetricaAnalyticsTracker analyticsTracker, AppMetricaOfferMapper offerMapper,
      AppMetricaProductMapper productMapper) {
    return new PaymentSuccessAnalyticsAppMetricaSource(analyticsTracker, offerMapper, productMapper);
  }
}
