/*
 * Dagger factory for TransportFiltersGroupScreenAnalyticsImpl: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.group.analytics.userway.TransportFiltersGroupScreenUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

/**
 * Keeps two providers and reads both on every get(), so each call builds a new analytics
 * implementation from the scope and user-way analytics supplied at that moment.
 */
public final class TransportFiltersGroupScreenAnalyticsImpl_Factory implements Factory<TransportFiltersGroupScreenAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;
  /**
   * Source of the user-way analytics that the implementation forwards check box events to.
   */
  private final Provider<TransportFiltersGroupScreenUserWayAnalytics> userWayAnalyticsProvider;

  public TransportFiltersGroupScreenAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<TransportFiltersGroupScreenUserWayAnalytics> userWayAnalyticsProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TransportFiltersGroupScreenAnalyticsImpl get() {
    // Arguments follow the constructor: scope first, then user-way analytics; their types differ,
    // so a swap would not compile.
    return newInstance(analyticsScopeProvider.get(), userWayAnalyticsProvider.get());
  }

  /**
   * Stores both providers and resolves neither until get() runs.
   */
  public static TransportFiltersGroupScreenAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<TransportFiltersGroupScreenUserWayAnalytics> userWayAnalyticsProvider) {
    return new TransportFiltersGroupScreenAnalyticsImpl_Factory(analyticsScopeProvider, userWayAnalyticsProvider);
  }

  /**
   * Builds the implementation from ready instances, without any provider.
   */
  public static TransportFiltersGroupScreenAnalyticsImpl newInstance(
      AnalyticsCoroutineScope analyticsScope,
      TransportFiltersGroupScreenUserWayAnalytics userWayAnalytics) {
    return new TransportFiltersGroupScreenAnalyticsImpl(analyticsScope, userWayAnalytics);
  }
}
