/*
 * Builds TrainTicketsPreorderUserWayAnalytics for Dagger by holding one provider per constructor
 * argument and resolving both only when get() is called. The static create wraps the constructor,
 * and newInstance builds the object directly from values that are already resolved.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TrainTicketsPreorderUserWayAnalytics_Factory implements Factory<TrainTicketsPreorderUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name, this field is a Provider of SearchIdProvider; calling get() on it yields the
   * SearchIdProvider passed to the analytics object.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public TrainTicketsPreorderUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public TrainTicketsPreorderUserWayAnalytics get() {
    return newInstance(analyticsProvider.get(), searchIdProvider.get());
  }

  public static TrainTicketsPreorderUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider) {
    return new TrainTicketsPreorderUserWayAnalytics_Factory(analyticsProvider, searchIdProvider);
  }

  public static TrainTicketsPreorderUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new TrainTicketsPreorderUserWayAnalytics(analytics, searchIdProvider);
  }
}
