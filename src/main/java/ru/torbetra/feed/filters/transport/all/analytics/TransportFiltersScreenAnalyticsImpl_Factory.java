/*
 * Dagger factory for TransportFiltersScreenAnalyticsImpl: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig;
import ru.torbetra.feed.filters.transport.all.analytics.userway.TransportFiltersScreenUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry;

/**
 * Holds one Provider per constructor parameter of TransportFiltersScreenAnalyticsImpl, in the same
 * order, and caches nothing. The scope, user-way analytics, config, rendering telemetry and
 * sorting analytics are all looked up again on each get().
 */
public final class TransportFiltersScreenAnalyticsImpl_Factory implements Factory<TransportFiltersScreenAnalyticsImpl> {
  /**
   * Supplies the AnalyticsCoroutineScope. Whether every Impl shares one scope depends on how this
   * provider is bound, not on this factory.
   */
  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;
  private final Provider<TransportFiltersScreenUserWayAnalytics> userWayAnalyticsProvider;
  /**
   * Read on every get(). The Impl keeps the config it receives and takes config.transport from it
   * for the rendering measures.
   */
  private final Provider<TransportFiltersScreenConfig> configProvider;
  private final Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider;
  private final Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider;

  public TransportFiltersScreenAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<TransportFiltersScreenUserWayAnalytics> userWayAnalyticsProvider,
      Provider<TransportFiltersScreenConfig> configProvider,
      Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider,
      Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.configProvider = configProvider;
    this.filtersRenderingTimeTelemetryProvider = filtersRenderingTimeTelemetryProvider;
    this.sortingAnalyticsProvider = sortingAnalyticsProvider;
  }

  @Override
  public TransportFiltersScreenAnalyticsImpl get() {
    // The providers are called in parameter order, once each. A failure in any of them propagates
    // out of get() with no Impl built.
    return newInstance(analyticsScopeProvider.get(), userWayAnalyticsProvider.get(), configProvider.get(), filtersRenderingTimeTelemetryProvider.get(), sortingAnalyticsProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get() is called.
   */
  public static TransportFiltersScreenAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<TransportFiltersScreenUserWayAnalytics> userWayAnalyticsProvider,
      Provider<TransportFiltersScreenConfig> configProvider,
      Provider<FiltersRenderingTimeTelemetry> filtersRenderingTimeTelemetryProvider,
      Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider) {
    return new TransportFiltersScreenAnalyticsImpl_Factory(analyticsScopeProvider, userWayAnalyticsProvider, configProvider, filtersRenderingTimeTelemetryProvider, sortingAnalyticsProvider);
  }

  /**
   * Unlike get(), newInstance needs no providers, so it also serves code that already holds all
   * five values. It adds no checks of its own.
   */
  public static TransportFiltersScreenAnalyticsImpl newInstance(
      AnalyticsCoroutineScope analyticsScope,
      TransportFiltersScreenUserWayAnalytics userWayAnalytics,
      TransportFiltersScreenConfig config,
      FiltersRenderingTimeTelemetry filtersRenderingTimeTelemetry,
      FeedOffersSortingAnalytics sortingAnalytics) {
    return new TransportFiltersScreenAnalyticsImpl(analyticsScope, userWayAnalytics, config, filtersRenderingTimeTelemetry, sortingAnalytics);
  }
}
