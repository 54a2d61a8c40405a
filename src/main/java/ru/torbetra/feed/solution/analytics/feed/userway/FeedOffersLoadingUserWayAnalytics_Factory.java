/*
 * Supplies FeedOffersLoadingUserWayAnalytics to Dagger by wiring four dependencies: an Analytics
 * sink, a SearchIdProvider, a FeedLifecycleUserWayEventBuilder and a FeedSearchParamsHolder. The
 * constructor and create() only keep the providers, and nothing is resolved before get(). get()
 * then asks each provider once and passes the results to newInstance. newInstance can also be
 * called directly with ready-made dependencies, skipping the providers entirely.
 */
package ru.torbetra.feed.solution.analytics.feed.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.userway.events.builders.FeedLifecycleUserWayEventBuilder;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FeedOffersLoadingUserWayAnalytics_Factory implements Factory<FeedOffersLoadingUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<FeedLifecycleUserWayEventBuilder> lifecyleEventBuilderProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public FeedOffersLoadingUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedLifecycleUserWayEventBuilder> lifecyleEventBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.lifecyleEventBuilderProvider = lifecyleEventBuilderProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public FeedOffersLoadingUserWayAnalytics get() {
    // Every get() re-queries all four providers, so whether the analytics object shares its
    // dependencies with other objects or gets fresh ones is decided by the scoping behind each
    // Provider, not by this factory.
    return newInstance(analyticsProvider.get(), searchIdProvider.get(), lifecyleEventBuilderProvider.get(), searchParamsHolderProvider.get());
  }

  public static FeedOffersLoadingUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedLifecycleUserWayEventBuilder> lifecyleEventBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new FeedOffersLoadingUserWayAnalytics_Factory(analyticsProvider, searchIdProvider, lifecyleEventBuilderProvider, searchParamsHolderProvider);
  }

  /**
   * Parameter order must stay identical to the FeedOffersLoadingUserWayAnalytics constructor:
   * analytics, search id provider, event builder, then search params holder; get() relies on the
   * same order.
   */
  public static FeedOffersLoadingUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider, FeedLifecycleUserWayEventBuilder lifecyleEventBuilder,
      FeedSearchParamsHolder searchParamsHolder) {
    return new FeedOffersLoadingUserWayAnalytics(analytics, searchIdProvider, lifecyleEventBuilder, searchParamsHolder);
  }
}
