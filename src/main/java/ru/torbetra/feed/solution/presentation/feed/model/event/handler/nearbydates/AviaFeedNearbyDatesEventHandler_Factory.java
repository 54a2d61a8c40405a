/*
 * Creates AviaFeedNearbyDatesEventHandler for Dagger from two providers, one for
 * FeedNearbyDatesAnalytics and one for FeedSearchParamsHolder. get resolves both and passes them
 * through newInstance to the handler constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics;

public final class AviaFeedNearbyDatesEventHandler_Factory implements Factory<AviaFeedNearbyDatesEventHandler> {
  private final Provider<FeedNearbyDatesAnalytics> analyticsProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public AviaFeedNearbyDatesEventHandler_Factory(
      Provider<FeedNearbyDatesAnalytics> analyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  /**
   * Each call builds a new handler. The analytics provider is resolved before the search-params
   * holder, matching the constructor's parameter order.
   */
  @Override
  public AviaFeedNearbyDatesEventHandler get() {
    return newInstance(analyticsProvider.get(), searchParamsHolderProvider.get());
  }

  public static AviaFeedNearbyDatesEventHandler_Factory create(
      Provider<FeedNearbyDatesAnalytics> analyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new AviaFeedNearbyDatesEventHandler_Factory(analyticsProvider, searchParamsHolderProvider);
  }

  /**
   * Takes the two dependencies already resolved, so callers can build the handler without any
   * provider.
   */
  public static AviaFeedNearbyDatesEventHandler newInstance(FeedNearbyDatesAnalytics analytics,
      FeedSearchParamsHolder searchParamsHolder) {
    return new AviaFeedNearbyDatesEventHandler(analytics, searchParamsHolder);
  }
}
