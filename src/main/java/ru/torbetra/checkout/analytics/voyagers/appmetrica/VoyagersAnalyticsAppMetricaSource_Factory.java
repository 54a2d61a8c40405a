/*
 * Builds VoyagersAnalyticsAppMetricaSource objects through Dagger's Factory interface from six
 * providers: an AppMetrica tracker, offer and product mappers, alert-type and error-code mappers,
 * and an analytic params provider. The constructor and the static create only store the providers,
 * and nothing is resolved until get() runs. get() then takes one value from each provider and
 * hands them to newInstance, which calls the source's constructor in the same positional order.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaOfferMapper;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaAlertTypeMapper;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaErrorCodeMapper;

/**
 * Holds nothing but six final provider references, so one factory can serve any number of get()
 * calls. Whether those calls share objects depends only on what the providers return.
 */
public final class VoyagersAnalyticsAppMetricaSource_Factory implements Factory<VoyagersAnalyticsAppMetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppMetricaOfferMapper> offerMapperProvider;

  private final Provider<AppMetricaProductMapper> productMapperProvider;

  private final Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider;

  private final Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider;

  private final Provider<AnalyticParamsProvider> paramsProvider;

  public VoyagersAnalyticsAppMetricaSource_Factory(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider,
      Provider<AppMetricaOfferMapper> offerMapperProvider,
      Provider<AppMetricaProductMapper> productMapperProvider,
      Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider,
      Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.alertTypeMapperProvider = alertTypeMapperProvider;
    this.errorCodeMapperProvider = errorCodeMapperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public VoyagersAnalyticsAppMetricaSource get() {
    // Each call resolves all six providers, left to right as Java evaluates arguments, and
    // constructs a new source; the factory caches nothing. If any provider throws, the exception
    // leaves get() and no source is built. A null provider field fails here with
    // NullPointerException, not at construction.
    return newInstance(analyticsTrackerProvider.get(), offerMapperProvider.get(), productMapperProvider.get(), alertTypeMapperProvider.get(), errorCodeMapperProvider.get(), paramsProvider.get());
  }

  public static VoyagersAnalyticsAppMetricaSource_Factory create(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider,
      Provider<AppMetricaOfferMapper> offerMapperProvider,
      Provider<AppMetricaProductMapper> productMapperProvider,
      Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider,
      Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    return new VoyagersAnalyticsAppMetricaSource_Factory(analyticsTrackerProvider, offerMapperProvider, productMapperProvider, alertTypeMapperProvider, errorCodeMapperProvider, paramsProvider);
  }

  /**
   * Lets a caller that already holds the six objects build a source without providers. Every
   * parameter type differs, so a reordered argument fails to compile rather than swapping the
   * mappers.
   */
  public static VoyagersAnalyticsAppMetricaSource newInstance(
      AppMetricaAnalyticsTracker analyticsTracker, AppMetricaOfferMapper offerMapper,
      AppMetricaProductMapper productMapper, VoyagersAppMetricaAlertTypeMapper alertTypeMapper,
      VoyagersAppMetricaErrorCodeMapper errorCodeMapper, AnalyticParamsProvider params) {
    return new VoyagersAnalyticsAppMetricaSource(analyticsTracker, offerMapper, productMapper, alertTypeMapper, errorCodeMapper, params);
  }
}
