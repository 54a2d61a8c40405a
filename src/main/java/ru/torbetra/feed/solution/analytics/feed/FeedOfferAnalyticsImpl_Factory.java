/*
 * Builds FeedOfferAnalyticsImpl from five providers: the analytics coroutine scope, the feed
 * search params holder, and the AppMetrica, UserWay and funnel analytics. The constructor or
 * create() stores them; get() resolves all five and hands the results to newInstance, which calls
 * the implementation's constructor. Each get() yields a new instance, while each dependency is
 * whatever its provider returns.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOfferCardAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOfferCardFunnelAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOfferCardUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

/**
 * Silences unchecked and raw-type warnings for the class as a whole.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOfferAnalyticsImpl_Factory implements Factory<FeedOfferAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  // The search params holder is resolved on each get() like the rest; whether it carries state
  // shared with other feed code depends on its binding.
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<FeedOfferCardAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<FeedOfferCardUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<FeedOfferCardFunnelAnalytics> funnelAnalyticsProvider;

  public FeedOfferAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedOfferCardAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<FeedOfferCardUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedOfferCardFunnelAnalytics> funnelAnalyticsProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
  }

  @Override
  public FeedOfferAnalyticsImpl get() {
    // Providers are asked in the order scope, search params, AppMetrica, UserWay, funnel; if one
    // throws, the later ones are not asked and no instance is built.
    return newInstance(analyticsCoroutineScopeProvider.get(), searchParamsHolderProvider.get(), appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get());
  }

  public static FeedOfferAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedOfferCardAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<FeedOfferCardUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedOfferCardFunnelAnalytics> funnelAnalyticsProvider) {
    return new FeedOfferAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, searchParamsHolderProvider, appMetricaAnalyticsProvider, userWayAnalyticsProvider, funnelAnalyticsProvider);
  }

  // Five parameters in constructor order; AppMetrica comes before UserWay here, unlike the filters
  // factory, where UserWay is second.
  public static FeedOfferAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      FeedSearchParamsHolder searchParamsHolder,
      FeedOfferCardAppMetricaAnalytics appMetricaAnalytics,
      FeedOfferCardUserWayAnalytics userWayAnalytics,
      FeedOfferCardFunnelAnalytics funnelAnalytics) {
    return new FeedOfferAnalyticsImpl(analyticsCoroutineScope, searchParamsHolder, appMetricaAnalytics, userWayAnalytics, funnelAnalytics);
  }
}
