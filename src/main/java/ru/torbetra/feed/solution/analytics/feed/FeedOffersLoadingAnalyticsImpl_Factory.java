/*
 * Dagger factory for FeedOffersLoadingAnalyticsImpl, which takes eight collaborators: the
 * analytics coroutine scope, telemetry, the search params holder, funnel, user-way and AppMetrica
 * loading analytics, the search-scope single event manager and the handler for product feed
 * loaded-or-opened events. The factory holds one provider per collaborator and resolves them only
 * when get() runs, so none of them has to exist when the factory itself is built. create() and the
 * public constructor only store the providers, and newInstance() is the plain constructor call
 * used by get() and by code that already has the values.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOffersLoadingAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.common.events.ProductFeedLoadedOrOpenedEventHandler;
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOffersLoadingFunnelAnalytics;
import ru.torbetra.feed.solution.analytics.feed.telemetry.FeedOffersLoadingTelemetry;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersLoadingUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersLoadingAnalyticsImpl_Factory implements Factory<FeedOffersLoadingAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<FeedOffersLoadingTelemetry> telemetryProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<FeedOffersLoadingFunnelAnalytics> funnelProvider;

  private final Provider<FeedOffersLoadingUserWayAnalytics> userWayProvider;

  private final Provider<FeedOffersLoadingAppMetricaAnalytics> appMetricaProvider;

  // The manager supplied here keeps its record of sent events inside its own instance, so the
  // loading analytics see the same record as other users only if they receive the same manager
  // object.
  private final Provider<SearchScopeSingleAnalyticEventManager> singleEventManagerProvider;

  private final Provider<ProductFeedLoadedOrOpenedEventHandler> feedLoadedOrOpenedEventHandlerProvider;

  public FeedOffersLoadingAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOffersLoadingTelemetry> telemetryProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedOffersLoadingFunnelAnalytics> funnelProvider,
      Provider<FeedOffersLoadingUserWayAnalytics> userWayProvider,
      Provider<FeedOffersLoadingAppMetricaAnalytics> appMetricaProvider,
      Provider<SearchScopeSingleAnalyticEventManager> singleEventManagerProvider,
      Provider<ProductFeedLoadedOrOpenedEventHandler> feedLoadedOrOpenedEventHandlerProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.telemetryProvider = telemetryProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.funnelProvider = funnelProvider;
    this.userWayProvider = userWayProvider;
    this.appMetricaProvider = appMetricaProvider;
    this.singleEventManagerProvider = singleEventManagerProvider;
    this.feedLoadedOrOpenedEventHandlerProvider = feedLoadedOrOpenedEventHandlerProvider;
  }

  @Override
  public FeedOffersLoadingAnalyticsImpl get() {
    // Each get() resolves all eight providers left to right in constructor order and builds a new
    // FeedOffersLoadingAnalyticsImpl; a provider that throws stops construction, and the providers
    // after it are not asked.
    return newInstance(analyticsCoroutineScopeProvider.get(), telemetryProvider.get(), searchParamsHolderProvider.get(), funnelProvider.get(), userWayProvider.get(), appMetricaProvider.get(), singleEventManagerProvider.get(), feedLoadedOrOpenedEventHandlerProvider.get());
  }

  // Static entry point used in place of the constructor; it performs no checks, so a null provider
  // surfaces only when get() calls it.
  public static FeedOffersLoadingAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOffersLoadingTelemetry> telemetryProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedOffersLoadingFunnelAnalytics> funnelProvider,
      Provider<FeedOffersLoadingUserWayAnalytics> userWayProvider,
      Provider<FeedOffersLoadingAppMetricaAnalytics> appMetricaProvider,
      Provider<SearchScopeSingleAnalyticEventManager> singleEventManagerProvider,
      Provider<ProductFeedLoadedOrOpenedEventHandler> feedLoadedOrOpenedEventHandlerProvider) {
    return new FeedOffersLoadingAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, telemetryProvider, searchParamsHolderProvider, funnelProvider, userWayProvider, appMetricaProvider, singleEventManagerProvider, feedLoadedOrOpenedEventHandlerProvider);
  }

  // Arguments are passed in the constructor's parameter order, so a change to that constructor
  // needs the same change here and in get().
  public static FeedOffersLoadingAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      FeedOffersLoadingTelemetry telemetry,
      FeedSearchParamsHolder searchParamsHolder,
      FeedOffersLoadingFunnelAnalytics funnel,
      FeedOffersLoadingUserWayAnalytics userWay,
      FeedOffersLoadingAppMetricaAnalytics appMetrica,
      SearchScopeSingleAnalyticEventManager singleEventManager,
      ProductFeedLoadedOrOpenedEventHandler feedLoadedOrOpenedEventHandler) {
    return new FeedOffersLoadingAnalyticsImpl(analyticsCoroutineScope, telemetry, searchParamsHolder, funnel, userWay, appMetrica, singleEventManager, feedLoadedOrOpenedEventHandler);
  }
}
