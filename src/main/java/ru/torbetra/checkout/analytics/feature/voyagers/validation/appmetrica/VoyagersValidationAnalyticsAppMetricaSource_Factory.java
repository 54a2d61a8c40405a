/*
 * Builds VoyagersValidationAnalyticsAppMetricaSource objects for Dagger from four injected
 * providers: a tracker, an alert-type mapper, an error-code mapper and a params provider. create
 * wraps the providers in a factory. get pulls one value from each provider in a fixed order and
 * hands them to newInstance, which calls the constructor directly. Every get call runs the
 * constructor again, so each call yields a new source object, while whether its dependencies are
 * shared depends on what the providers return.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.validation.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaAlertTypeMapper;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaErrorCodeMapper;

public final class VoyagersValidationAnalyticsAppMetricaSource_Factory implements Factory<VoyagersValidationAnalyticsAppMetricaSource> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved at every get call
   * rather than once when the factory is built.
   */
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider;

  private final Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider;

  private final Provider<AnalyticParamsProvider> paramsProvider;

  public VoyagersValidationAnalyticsAppMetricaSource_Factory(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider,
      Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider,
      Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.alertTypeMapperProvider = alertTypeMapperProvider;
    this.errorCodeMapperProvider = errorCodeMapperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public VoyagersValidationAnalyticsAppMetricaSource get() {
    // The argument order must match newInstance and the constructor. Because the four types
    // differ, a mismatched order fails to compile, so reordering constructor parameters means
    // updating this call and newInstance together.
    return newInstance(analyticsTrackerProvider.get(), alertTypeMapperProvider.get(), errorCodeMapperProvider.get(), paramsProvider.get());
  }

  public static VoyagersValidationAnalyticsAppMetricaSource_Factory create(
      Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider,
      Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider,
      Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    return new VoyagersValidationAnalyticsAppMetricaSource_Factory(analyticsTrackerProvider, alertTypeMapperProvider, errorCodeMapperProvider, paramsProvider);
  }

  public static VoyagersValidationAnalyticsAppMetricaSource newInstance(
      AppMetricaAnalyticsTracker analyticsTracker, VoyagersAppMetricaAlertTypeMapper alertTypeMapper,
      VoyagersAppMetricaErrorCodeMapper errorCodeMapper, AnalyticParamsProvider paramsProvider) {
    return new VoyagersValidationAnalyticsAppMetricaSource(analyticsTracker, alertTypeMapper, errorCodeMapper, paramsProvider);
  }
}
