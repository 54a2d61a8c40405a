/*
 * Dagger factory for FeedOpeningAnalyticsImpl. It keeps one provider for each of six
 * collaborators: the analytics coroutine scope, the search params holder, the funnel, user-way and
 * AppMetrica opening analytics, and the product feed loaded-or-opened event handler. It resolves
 * them only when get() is called. Each get() builds a new instance through newInstance(), while
 * create() and the constructor only store providers. The handler has the same type that the
 * loading analytics factory takes, so opening and loading analytics both reach a
 * ProductFeedLoadedOrOpenedEventHandler. Whether it is one shared object depends on how it is
 * bound.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOpeningAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.common.events.ProductFeedLoadedOrOpenedEventHandler;
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOpeningFunnelAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOpeningUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOpeningAnalyticsImpl_Factory implements Factory<FeedOpeningAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<FeedOpeningFunnelAnalytics> funnelAnalyticsProvider;

  private final Provider<FeedOpeningUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<FeedOpeningAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<ProductFeedLoadedOrOpenedEventHandler> feedLoadedOrOpenedEventHandlerProvider;

  public FeedOpeningAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedOpeningFunnelAnalytics> funnelAnalyticsProvider,
      Provider<FeedOpeningUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedOpeningAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<ProductFeedLoadedOrOpenedEventHandler> feedLoadedOrOpenedEventHandlerProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.feedLoadedOrOpenedEventHandlerProvider = feedLoadedOrOpenedEventHandlerProvider;
  }

  @Override
  public FeedOpeningAnalyticsImpl get() {
    // All six providers are resolved left to right in the constructor's parameter order; if any
    // throws, no FeedOpeningAnalyticsImpl is created and the later providers are not asked.
    return newInstance(analyticsCoroutineScopeProvider.get(), searchParamsHolderProvider.get(), funnelAnalyticsProvider.get(), userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get(), feedLoadedOrOpenedEventHandlerProvider.get());
  }

  // Static form of the constructor; a null provider is only noticed when get() dereferences it.
  public static FeedOpeningAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedOpeningFunnelAnalytics> funnelAnalyticsProvider,
      Provider<FeedOpeningUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedOpeningAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<ProductFeedLoadedOrOpenedEventHandler> feedLoadedOrOpenedEventHandlerProvider) {
    return new FeedOpeningAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, searchParamsHolderProvider, funnelAnalyticsProvider, userWayAnalyticsProvider, appMetricaAnalyticsProvider, feedLoadedOrOpenedEventHandlerProvider);
  }

  // Arguments are forwarded in constructor order, so a change to FeedOpeningAnalyticsImpl's
  // constructor must be mirrored here and in get().
  public static FeedOpeningAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      FeedSearchParamsHolder searchParamsHolder,
      FeedOpeningFunnelAnalytics funnelAnalytics,
      FeedOpeningUserWayAnalytics userWayAnalytics,
      FeedOpeningAppMetricaAnalytics appMetricaAnalytics,
      ProductFeedLoadedOrOpenedEventHandler feedLoadedOrOpenedEventHandler) {
    return new FeedOpeningAnalyticsImpl(analyticsCoroutineScope, searchParamsHolder, funnelAnalytics, userWayAnalytics, appMetricaAnalytics, feedLoadedOrOpenedEventHandler);
  }
}
