/*
 * Builds FeedFiltersAnalyticsImpl from four providers: the analytics coroutine scope, the UserWay
 * and AppMetrica analytics, and the filters rendering-time telemetry. The constructor or create()
 * stores the providers; get() resolves all four and passes them to newInstance, which calls the
 * implementation's constructor. Each get() builds a new instance.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedFiltersAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedFiltersUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry;

/**
 * Silences unchecked and raw-type warnings across the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedFiltersAnalyticsImpl_Factory implements Factory<FeedFiltersAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<FeedFiltersUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<FeedFiltersAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider;

  // Parameter order is scope, UserWay, AppMetrica, telemetry: the same order in which get()
  // resolves them and newInstance expects them.
  public FeedFiltersAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedFiltersUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedFiltersAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.filtersRenderingTimeTelemetryProvider = filtersRenderingTimeTelemetryProvider;
  }

  @Override
  public FeedFiltersAnalyticsImpl get() {
    // Java evaluates arguments left to right, so the coroutine scope provider is asked first and
    // the telemetry provider last; a provider that throws stops the rest from being asked.
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get(), filtersRenderingTimeTelemetryProvider.get());
  }

  public static FeedFiltersAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedFiltersUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedFiltersAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider) {
    return new FeedFiltersAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, userWayAnalyticsProvider, appMetricaAnalyticsProvider, filtersRenderingTimeTelemetryProvider);
  }

  // Takes resolved objects directly, so a caller already holding the four dependencies can build
  // the implementation without providers.
  public static FeedFiltersAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      FeedFiltersUserWayAnalytics userWayAnalytics,
      FeedFiltersAppMetricaAnalytics appMetricaAnalytics,
      FiltersRenderingTimeTelemetry filtersRenderingTimeTelemetry) {
    return new FeedFiltersAnalyticsImpl(analyticsCoroutineScope, userWayAnalytics, appMetricaAnalytics, filtersRenderingTimeTelemetry);
  }
}
