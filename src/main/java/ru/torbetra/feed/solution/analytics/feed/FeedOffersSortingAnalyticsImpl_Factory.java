/*
 * Dagger factory for FeedOffersSortingAnalyticsImpl. It holds providers for the analytics
 * coroutine scope and for the sorting user-way and AppMetrica analytics, resolves all three inside
 * get(), and constructs a new instance each time through newInstance(). create() only stores the
 * providers, so nothing is resolved until get() runs.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.sortings.analytics.appmetrica.FeedOffersSortingAppMetricaAnalytics;
import ru.torbetra.feed.sortings.analytics.userway.FeedOffersSortingUserWayAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersSortingAnalyticsImpl_Factory implements Factory<FeedOffersSortingAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<FeedOffersSortingUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<FeedOffersSortingAppMetricaAnalytics> appMetricaAnalyticsProvider;

  public FeedOffersSortingAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOffersSortingUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedOffersSortingAppMetricaAnalytics> appMetricaAnalyticsProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
  }

  @Override
  public FeedOffersSortingAnalyticsImpl get() {
    // The scope, user-way and AppMetrica providers are resolved left to right; their order matches
    // FeedOffersSortingAnalyticsImpl's constructor, where the two trackers also form the
    // AbsFeedAnalytics set.
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get());
  }

  public static FeedOffersSortingAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOffersSortingUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedOffersSortingAppMetricaAnalytics> appMetricaAnalyticsProvider) {
    return new FeedOffersSortingAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, userWayAnalyticsProvider, appMetricaAnalyticsProvider);
  }

  // Takes the three values directly, for callers that already hold them; it adds no checks before
  // calling the constructor.
  public static FeedOffersSortingAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      FeedOffersSortingUserWayAnalytics userWayAnalytics,
      FeedOffersSortingAppMetricaAnalytics appMetricaAnalytics) {
    return new FeedOffersSortingAnalyticsImpl(analyticsCoroutineScope, userWayAnalytics, appMetricaAnalytics);
  }
}
