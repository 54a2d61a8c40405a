/*
 * Provides TrainFeedNearbyDatesEventHandler objects to Dagger. Two stored providers, for
 * nearby-dates analytics and the feed search params holder, are resolved in get and forwarded
 * through newInstance to the handler constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics;

public final class TrainFeedNearbyDatesEventHandler_Factory implements Factory<TrainFeedNearbyDatesEventHandler> {
  private final Provider<FeedNearbyDatesAnalytics> analyticsProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public TrainFeedNearbyDatesEventHandler_Factory(
      Provider<FeedNearbyDatesAnalytics> analyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  /**
   * No instance is cached, so each invocation constructs another handler after resolving analytics
   * first and search params second.
   */
  @Override
  public TrainFeedNearbyDatesEventHandler get() {
    return newInstance(analyticsProvider.get(), searchParamsHolderProvider.get());
  }

  /**
   * Equivalent to calling the constructor; both only store the providers for later resolution.
   */
  public static TrainFeedNearbyDatesEventHandler_Factory create(
      Provider<FeedNearbyDatesAnalytics> analyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new TrainFeedNearbyDatesEventHandler_Factory(analyticsProvider, searchParamsHolderProvider);
  }

  public static TrainFeedNearbyDatesEventHandler newInstance(FeedNearbyDatesAnalytics analytics,
      FeedSearchParamsHolder searchParamsHolder) {
    return new TrainFeedNearbyDatesEventHandler(analytics, searchParamsHolder);
  }
}
