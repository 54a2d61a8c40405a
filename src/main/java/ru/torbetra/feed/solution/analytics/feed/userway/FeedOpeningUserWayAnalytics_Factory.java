/*
 * Supplies FeedOpeningUserWayAnalytics to Dagger with the same four dependencies as the
 * offers-loading analytics: an Analytics sink, a SearchIdProvider, a lifecycle event builder and a
 * FeedSearchParamsHolder. Construction and create() just capture the providers. Resolution is
 * deferred to get(), which pulls one value from each provider and builds the analytics object
 * through newInstance.
 */
package ru.torbetra.feed.solution.analytics.feed.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.userway.events.builders.FeedLifecycleUserWayEventBuilder;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FeedOpeningUserWayAnalytics_Factory implements Factory<FeedOpeningUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<FeedLifecycleUserWayEventBuilder> lifecyleEventBuilderProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public FeedOpeningUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedLifecycleUserWayEventBuilder> lifecyleEventBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.lifecyleEventBuilderProvider = lifecyleEventBuilderProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public FeedOpeningUserWayAnalytics get() {
    // No instance is kept between calls; two get() calls produce two FeedOpeningUserWayAnalytics
    // objects, and they share dependencies only if the underlying providers return the same
    // objects.
    return newInstance(analyticsProvider.get(), searchIdProvider.get(), lifecyleEventBuilderProvider.get(), searchParamsHolderProvider.get());
  }

  public static FeedOpeningUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedLifecycleUserWayEventBuilder> lifecyleEventBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new FeedOpeningUserWayAnalytics_Factory(analyticsProvider, searchIdProvider, lifecyleEventBuilderProvider, searchParamsHolderProvider);
  }

  public static FeedOpeningUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider, FeedLifecycleUserWayEventBuilder lifecyleEventBuilder,
      FeedSearchParamsHolder searchParamsHolder) {
    // Arguments are passed positionally, so a change to the FeedOpeningUserWayAnalytics
    // constructor signature has to be mirrored here, in create() and in get().
    return new FeedOpeningUserWayAnalytics(analytics, searchIdProvider, lifecyleEventBuilder, searchParamsHolder);
  }
}
