/*
 * Supplies BusFeedNearbyDatesEventHandler instances through Dagger. It holds providers for
 * FeedNearbyDatesAnalytics and FeedSearchParamsHolder, dereferences them only when get is called,
 * and then constructs the handler via newInstance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics;

public final class BusFeedNearbyDatesEventHandler_Factory implements Factory<BusFeedNearbyDatesEventHandler> {
  private final Provider<FeedNearbyDatesAnalytics> analyticsProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  /**
   * Only stores the two providers; no dependency is fetched at this point.
   */
  public BusFeedNearbyDatesEventHandler_Factory(
      Provider<FeedNearbyDatesAnalytics> analyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  /**
   * Returns a fresh handler per call. Whether it shares its FeedSearchParamsHolder with other
   * handlers depends on the provider's binding.
   */
  @Override
  public BusFeedNearbyDatesEventHandler get() {
    return newInstance(analyticsProvider.get(), searchParamsHolderProvider.get());
  }

  public static BusFeedNearbyDatesEventHandler_Factory create(
      Provider<FeedNearbyDatesAnalytics> analyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new BusFeedNearbyDatesEventHandler_Factory(analyticsProvider, searchParamsHolderProvider);
  }

  /**
   * Static path used by get that calls the handler's two-argument constructor directly.
   */
  public static BusFeedNearbyDatesEventHandler newInstance(FeedNearbyDatesAnalytics analytics,
      FeedSearchParamsHolder searchParamsHolder) {
    return new BusFeedNearbyDatesEventHandler(analytics, searchParamsHolder);
  }
}
