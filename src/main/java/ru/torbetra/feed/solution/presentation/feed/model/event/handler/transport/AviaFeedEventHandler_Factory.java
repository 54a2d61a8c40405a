/*
 * Builds AviaFeedEventHandler objects for Dagger from ten Providers, one per constructor
 * dependency. The Providers are stored when the factory is made and resolved only when get() runs.
 * create wraps a set of providers in a new factory. newInstance takes dependencies that are
 * already resolved and calls the constructor directly. get() feeds the ten provider results into
 * newInstance, so every construction goes through one call. The argument order is the same in all
 * three places: analytics, offer handler, loading analytics, sorting, filters, displaying
 * analytics, position analytics, nearby dates, options, then the search params holder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.AviaFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.AviaFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.AviaFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.AviaFeedSortingEventHandler;

/**
 * The factory keeps no handler of its own, and each get() returns whatever the providers yield at
 * that moment. Whether two handlers share a sorting handler or analytics object depends on how
 * those providers are scoped, not on this class.
 */
public final class AviaFeedEventHandler_Factory implements Factory<AviaFeedEventHandler> {
  /**
   * Providers are kept unresolved, so building the factory creates none of the dependencies;
   * lookups happen only inside get().
   */
  private final Provider<FeedAnalytics> analyticsProvider;

  private final Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider;

  private final Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider;

  private final Provider<AviaFeedSortingEventHandler> sortingEventHandlerProvider;

  private final Provider<AviaFeedFiltersEventHandler> filtersEventHandlerProvider;

  private final Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider;

  private final Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider;

  private final Provider<AviaFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider;

  private final Provider<AviaFeedOffersOptionsEventHandler> offersOptionsEventHandlerProvider;

  /**
   * The search params holder is the only dependency that is neither a sub-handler nor analytics,
   * and it is the last argument in every list here.
   */
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public AviaFeedEventHandler_Factory(Provider<FeedAnalytics> analyticsProvider,
      Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<AviaFeedSortingEventHandler> sortingEventHandlerProvider,
      Provider<AviaFeedFiltersEventHandler> filtersEventHandlerProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider,
      Provider<AviaFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider,
      Provider<AviaFeedOffersOptionsEventHandler> offersOptionsEventHandlerProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    // The constructor stores each provider as given, with no null check. A null provider fails
    // only when get() dereferences it, not here.
    this.analyticsProvider = analyticsProvider;
    this.offerEventHandlerProvider = offerEventHandlerProvider;
    this.offersLoadingAnalyticsProvider = offersLoadingAnalyticsProvider;
    this.sortingEventHandlerProvider = sortingEventHandlerProvider;
    this.filtersEventHandlerProvider = filtersEventHandlerProvider;
    this.offersDisplayingAnalyticsProvider = offersDisplayingAnalyticsProvider;
    this.offersPositionAnalyticsProvider = offersPositionAnalyticsProvider;
    this.nearbyDatesEventHandlerProvider = nearbyDatesEventHandlerProvider;
    this.offersOptionsEventHandlerProvider = offersOptionsEventHandlerProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  /**
   * get() calls each provider exactly once, left to right in Java argument order. If any provider
   * throws, the handler constructor never runs, and providers earlier in the list have already
   * been invoked.
   */
  @Override
  public AviaFeedEventHandler get() {
    return newInstance(analyticsProvider.get(), offerEventHandlerProvider.get(), offersLoadingAnalyticsProvider.get(), sortingEventHandlerProvider.get(), filtersEventHandlerProvider.get(), offersDisplayingAnalyticsProvider.get(), offersPositionAnalyticsProvider.get(), nearbyDatesEventHandlerProvider.get(), offersOptionsEventHandlerProvider.get(), searchParamsHolderProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards all ten providers by position, so its
   * parameter order must match the constructor's.
   */
  public static AviaFeedEventHandler_Factory create(
      Provider<FeedAnalytics> analyticsProvider,
      Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<AviaFeedSortingEventHandler> sortingEventHandlerProvider,
      Provider<AviaFeedFiltersEventHandler> filtersEventHandlerProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider,
      Provider<AviaFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider,
      Provider<AviaFeedOffersOptionsEventHandler> offersOptionsEventHandlerProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new AviaFeedEventHandler_Factory(analyticsProvider, offerEventHandlerProvider, offersLoadingAnalyticsProvider, sortingEventHandlerProvider, filtersEventHandlerProvider, offersDisplayingAnalyticsProvider, offersPositionAnalyticsProvider, nearbyDatesEventHandlerProvider, offersOptionsEventHandlerProvider, searchParamsHolderProvider);
  }

  /**
   * Builds a handler from dependencies the caller already holds, without any providers. Every
   * parameter has a distinct type, so swapping two arguments fails to compile instead of wiring
   * the wrong object.
   */
  public static AviaFeedEventHandler newInstance(FeedAnalytics analytics,
      TransportFeedOfferEventHandler offerEventHandler,
      FeedOffersLoadingAnalytics offersLoadingAnalytics,
      AviaFeedSortingEventHandler sortingEventHandler,
      AviaFeedFiltersEventHandler filtersEventHandler,
      FeedOffersDisplayingAnalytics offersDisplayingAnalytics,
      FeedOffersPositionAnalytics offersPositionAnalytics,
      AviaFeedNearbyDatesEventHandler nearbyDatesEventHandler,
      AviaFeedOffersOptionsEventHandler offersOptionsEventHandler,
      FeedSearchParamsHolder searchParamsHolder) {
    return new AviaFeedEventHandler(analytics, offerEventHandler, offersLoadingAnalytics, sortingEventHandler, filtersEventHandler, offersDisplayingAnalytics, offersPositionAnalytics, nearbyDatesEventHandler, offersOptionsEventHandler, searchParamsHolder);
  }
}
