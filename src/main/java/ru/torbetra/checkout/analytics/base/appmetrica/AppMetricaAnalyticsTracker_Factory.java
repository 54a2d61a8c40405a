/*
 * Supplies AppMetricaAnalyticsTracker objects to Dagger by combining the Analytics service, an
 * AnalyticParamsProvider and an AppMetricaProductMapper. The factory holds only providers, and
 * nothing is resolved until get is called. get then passes the three values through newInstance to
 * the constructor.
 */
package ru.torbetra.checkout.analytics.base.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AppMetricaAnalyticsTracker_Factory implements Factory<AppMetricaAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * This field is typed by the AnalyticParamsProvider interface rather than an implementation, so
   * the tracker receives whatever the graph binds for that interface.
   */
  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<AppMetricaProductMapper> appMetricaProductMapperProvider;

  public AppMetricaAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<AppMetricaProductMapper> appMetricaProductMapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.appMetricaProductMapperProvider = appMetricaProductMapperProvider;
  }

  @Override
  public AppMetricaAnalyticsTracker get() {
    // Every call returns a new tracker. The three providers are queried in argument order, with
    // analytics first.
    return newInstance(analyticsProvider.get(), analyticParamsProvider.get(), appMetricaProductMapperProvider.get());
  }

  public static AppMetricaAnalyticsTracker_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<AppMetricaProductMapper> appMetricaProductMapperProvider) {
    return new AppMetricaAnalyticsTracker_Factory(analyticsProvider, analyticParamsProvider, appMetricaProductMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a tracker without providers. The
   * arguments are passed by position, so their order must stay in step with the constructor's.
   */
  public static AppMetricaAnalyticsTracker newInstance(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider,
      AppMetricaProductMapper appMetricaProductMapper) {
    return new AppMetricaAnalyticsTracker(analytics, analyticParamsProvider, appMetricaProductMapper);
  }
}
