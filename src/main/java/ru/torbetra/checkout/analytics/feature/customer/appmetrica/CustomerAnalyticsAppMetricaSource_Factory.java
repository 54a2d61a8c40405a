/*
 * Builds CustomerAnalyticsAppMetricaSource for Dagger from an AppMetrica tracker and two mappers
 * from the voyagers analytics package, one for alert types and one for error codes. The three
 * providers are kept from creation until get(), which reads each once and constructs a new source
 * per call. The static newInstance lets code that already holds the tracker and mappers build the
 * source without providers.
 */
package ru.torbetra.checkout.analytics.feature.customer.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaAlertTypeMapper;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaErrorCodeMapper;

public final class CustomerAnalyticsAppMetricaSource_Factory implements Factory<CustomerAnalyticsAppMetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Both mappers are injected rather than created here, so the customer source uses whatever the
   * graph binds for them.
   */
  private final Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider;

  private final Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider;

  public CustomerAnalyticsAppMetricaSource_Factory(Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider, Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider, Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.alertTypeMapperProvider = alertTypeMapperProvider;
    this.errorCodeMapperProvider = errorCodeMapperProvider;
  }

  @Override
  public CustomerAnalyticsAppMetricaSource get() {
    return newInstance(analyticsTrackerProvider.get(), alertTypeMapperProvider.get(), errorCodeMapperProvider.get());
  }

  public static CustomerAnalyticsAppMetricaSource_Factory create(Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider, Provider<VoyagersAppMetricaAlertTypeMapper> alertTypeMapperProvider, Provider<VoyagersAppMetricaErrorCodeMapper> errorCodeMapperProvider) {
    return new CustomerAnalyticsAppMetricaSource_Factory(analyticsTrackerProvider, alertTypeMapperProvider, errorCodeMapperProvider);
  }

  /**
   * Arguments are positional and match the constructor order: tracker, alert-type mapper,
   * error-code mapper.
   */
  public static CustomerAnalyticsAppMetricaSource newInstance(AppMetricaAnalyticsTracker analyticsTracker, VoyagersAppMetricaAlertTypeMapper alertTypeMapper, VoyagersAppMetricaErrorCodeMapper errorCodeMapper) {
    return new CustomerAnalyticsAppMetricaSource(analyticsTracker, alertTypeMapper, errorCodeMapper);
  }
}
