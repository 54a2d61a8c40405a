/*
 * Creates HotelFiltersScreenAnalyticsImpl instances for a Dagger graph from four providers: two
 * analytics back ends, the filters rendering-time telemetry and the offers sorting analytics.
 * create() stores the providers untouched. get() resolves one value from each on every call and
 * passes them through newInstance(), which holds the only constructor call.
 */
package ru.torbetra.feed.filters.hotels.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.filters.hotels.analytics.appmetrica.HotelFiltersScreenAppMetricaAnalytics;
import ru.torbetra.feed.filters.hotels.analytics.userway.HotelFiltersScreenUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry;

public final class HotelFiltersScreenAnalyticsImpl_Factory implements Factory<HotelFiltersScreenAnalyticsImpl> {
  /**
   * Storing providers rather than values defers every lookup until get(), so building the factory
   * costs nothing and each get() receives whatever its providers return at that moment.
   */
  private final Provider<HotelFiltersScreenUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<HotelFiltersScreenAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider;

  private final Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider;

  public HotelFiltersScreenAnalyticsImpl_Factory(
      Provider<HotelFiltersScreenUserWayAnalytics> userWayAnalyticsProvider,
      Provider<HotelFiltersScreenAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider,
      Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.filtersRenderingTimeTelemetryProvider = filtersRenderingTimeTelemetryProvider;
    this.sortingAnalyticsProvider = sortingAnalyticsProvider;
  }

  @Override
  public HotelFiltersScreenAnalyticsImpl get() {
    // No caching: two get() calls produce two analytics objects, each built from fresh provider
    // lookups made left to right, and a throwing provider stops construction.
    return newInstance(userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get(), filtersRenderingTimeTelemetryProvider.get(), sortingAnalyticsProvider.get());
  }

  public static HotelFiltersScreenAnalyticsImpl_Factory create(
      Provider<HotelFiltersScreenUserWayAnalytics> userWayAnalyticsProvider,
      Provider<HotelFiltersScreenAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider,
      Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider) {
    return new HotelFiltersScreenAnalyticsImpl_Factory(userWayAnalyticsProvider, appMetricaAnalyticsProvider, filtersRenderingTimeTelemetryProvider, sortingAnalyticsProvider);
  }

  /**
   * Argument order mirrors the HotelFiltersScreenAnalyticsImpl constructor, and get() relies on it
   * positionally.
   */
  public static HotelFiltersScreenAnalyticsImpl newInstance(
      HotelFiltersScreenUserWayAnalytics userWayAnalytics,
      HotelFiltersScreenAppMetricaAnalytics appMetricaAnalytics,
      FiltersRenderingTimeTelemetry filtersRenderingTimeTelemetry,
      FeedOffersSortingAnalytics sortingAnalytics) {
    return new HotelFiltersScreenAnalyticsImpl(userWayAnalytics, appMetricaAnalytics, filtersRenderingTimeTelemetry, sortingAnalytics);
  }
}
