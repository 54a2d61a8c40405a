/*
 * Supplies FeedOffersOptionsAnalyticsImpl instances to the dependency graph. The constructor or
 * create stores four providers, and each get() call queries them and passes the results to
 * newInstance. newInstance calls the FeedOffersOptionsAnalyticsImpl constructor, so a new object
 * comes back every time.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedFiltersAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedFiltersUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersOptionsUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class FeedOffersOptionsAnalyticsImpl_Factory implements Factory<FeedOffersOptionsAnalyticsImpl> {
  /**
   * userWayAnalyticsProvider and appMetricaAnalyticsProvider yield the filter types
   * FeedFiltersUserWayAnalytics and FeedFiltersAppMetricaAnalytics, while
   * offersOptionsAnalyticsProvider yields FeedOffersOptionsUserWayAnalytics.
   */
  private final Provider<FeedFiltersUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<FeedFiltersAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<FeedOffersOptionsUserWayAnalytics> offersOptionsAnalyticsProvider;

  /**
   * Nothing is resolved here; the providers are only kept, and a null one fails later, inside
   * get().
   */
  public FeedOffersOptionsAnalyticsImpl_Factory(
      Provider<FeedFiltersUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedFiltersAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOffersOptionsUserWayAnalytics> offersOptionsAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.offersOptionsAnalyticsProvider = offersOptionsAnalyticsProvider;
  }

  @Override
  public FeedOffersOptionsAnalyticsImpl get() {
    // The four providers are queried left to right, once per call; an exception from one stops the
    // later ones, and no instance is returned.
    return newInstance(userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get(), analyticsCoroutineScopeProvider.get(), offersOptionsAnalyticsProvider.get());
  }

  public static FeedOffersOptionsAnalyticsImpl_Factory create(
      Provider<FeedFiltersUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedFiltersAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOffersOptionsUserWayAnalytics> offersOptionsAnalyticsProvider) {
    return new FeedOffersOptionsAnalyticsImpl_Factory(userWayAnalyticsProvider, appMetricaAnalyticsProvider, analyticsCoroutineScopeProvider, offersOptionsAnalyticsProvider);
  }

  /**
   * Arguments go to the FeedOffersOptionsAnalyticsImpl constructor by position, in this order:
   * filters user-way, filters AppMetrica, coroutine scope, then offers options.
   */
  public static FeedOffersOptionsAnalyticsImpl newInstance(
      FeedFiltersUserWayAnalytics userWayAnalytics,
      FeedFiltersAppMetricaAnalytics appMetricaAnalytics,
      AnalyticsCoroutineScope analyticsCoroutineScope,
      FeedOffersOptionsUserWayAnalytics offersOptionsAnalytics) {
    return new FeedOffersOptionsAnalyticsImpl(userWayAnalytics, appMetricaAnalytics, analyticsCoroutineScope, offersOptionsAnalytics);
  }
}
