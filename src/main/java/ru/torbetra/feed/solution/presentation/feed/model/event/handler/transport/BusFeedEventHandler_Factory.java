/*
 * Builds BusFeedEventHandler objects for Dagger by holding one Provider per constructor dependency
 * and resolving all ten on each get(). create gives a factory over a set of providers. newInstance
 * builds a handler straight from resolved objects, and get() routes through it too. Only the
 * sorting, filters, nearby-dates and options handlers are bus-specific types. The offer handler,
 * the four analytics types and the search params holder are the same types the avia and train
 * factories take.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.BusFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.BusFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.BusFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.BusFeedSortingEventHandler;

/**
 * Each get() yields a fresh BusFeedEventHandler, but its dependencies are new or shared according
 * to how the injected providers are scoped.
 */
public final class BusFeedEventHandler_Factory implements Factory<BusFeedEventHandler> {
  private final Provider<FeedAnalytics> analyticsProvider;

  /**
   * TransportFeedOfferEventHandler is the one handler type shared with the other transport
   * factories. If its provider is scoped, bus, avia and train handlers may receive the same
   * instance.
   */
  private final Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider;

  private final Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider;

  private final Provider<BusFeedSortingEventHandler> sortingEventHandlerProvider;

  private final Provider<BusFeedFiltersEventHandler> filtersEventHandlerProvider;

  private final Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider;

  private final Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider;

  /**
   * The nearby-dates and options providers sit eighth and ninth, the same slots as in the avia
   * factory. This keeps the two constructors parallel.
   */
  private final Provider<BusFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider;

  private final Provider<BusFeedOffersOptionsEventHandler> offersOptionsEventHandlerProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public BusFeedEventHandler_Factory(Provider<FeedAnalytics> analyticsProvider,
      Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<BusFeedSortingEventHandler> sortingEventHandlerProvider,
      Provider<BusFeedFiltersEventHandler> filtersEventHandlerProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider,
      Provider<BusFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider,
      Provider<BusFeedOffersOptionsEventHandler> offersOptionsEventHandlerProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    // Providers are assigned without validation. A null one surfaces as an exception on the first
    // get(), not at construction.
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
   * get() resolves the providers once each, in argument order, then delegates to newInstance. An
   * exception from any provider stops the handler from being built.
   */
  @Override
  public BusFeedEventHandler get() {
    return newInstance(analyticsProvider.get(), offerEventHandlerProvider.get(), offersLoadingAnalyticsProvider.get(), sortingEventHandlerProvider.get(), filtersEventHandlerProvider.get(), offersDisplayingAnalyticsProvider.get(), offersPositionAnalyticsProvider.get(), nearbyDatesEventHandlerProvider.get(), offersOptionsEventHandlerProvider.get(), searchParamsHolderProvider.get());
  }

  /**
   * create exists so callers need not use the constructor directly. Arguments are forwarded
   * positionally and must keep the constructor's order.
   */
  public static BusFeedEventHandler_Factory create(
      Provider<FeedAnalytics> analyticsProvider,
      Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<BusFeedSortingEventHandler> sortingEventHandlerProvider,
      Provider<BusFeedFiltersEventHandler> filtersEventHandlerProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider,
      Provider<BusFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider,
      Provider<BusFeedOffersOptionsEventHandler> offersOptionsEventHandlerProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new BusFeedEventHandler_Factory(analyticsProvider, offerEventHandlerProvider, offersLoadingAnalyticsProvider, sortingEventHandlerProvider, filtersEventHandlerProvider, offersDisplayingAnalyticsProvider, offersPositionAnalyticsProvider, nearbyDatesEventHandlerProvider, offersOptionsEventHandlerProvider, searchParamsHolderProvider);
  }

  /**
   * Takes ten resolved dependencies and calls the BusFeedEventHandler constructor with them
   * unchanged. Because all parameter types differ, a misordered call is rejected by the compiler.
   */
  public static BusFeedEventHandler newInstance(FeedAnalytics analytics,
      TransportFeedOfferEventHandler offerEventHandler,
      FeedOffersLoadingAnalytics offersLoadingAnalytics,
      BusFeedSortingEventHandler sortingEventHandler,
      BusFeedFiltersEventHandler filtersEventHandler,
      FeedOffersDisplayingAnalytics offersDisplayingAnalytics,
      FeedOffersPositionAnalytics offersPositionAnalytics,
      BusFeedNearbyDatesEventHandler nearbyDatesEventHandler,
      BusFeedOffersOptionsEventHandler offersOptionsEventHandler,
      FeedSearchParamsHolder searchParamsHolder) {
    return new BusFeedEventHandler(analytics, offerEventHandler, offersLoadingAnalytics, sortingEventHandler, filtersEventHandler, offersDisplayingAnalytics, offersPositionAnalytics, nearbyDatesEventHandler, offersOptionsEventHandler, searchParamsHolder);
  }
}
