/*
 * Builds TrainFeedEventHandler objects for Dagger from ten stored Providers that are resolved on
 * every get(). create wraps providers in a factory, and newInstance constructs a handler from
 * ready objects. get() passes the provider results through newInstance. Unlike the avia and bus
 * factories, the options handler is the third argument here, right after the offer handler, rather
 * than the ninth. Code that copies wiring between the transport factories must follow this order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.TrainFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.TrainFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.TrainFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.TrainFeedSortingEventHandler;

/**
 * The factory caches nothing, so repeated get() calls build new handlers. Any sharing of
 * sub-handlers comes only from the providers' scoping.
 */
public final class TrainFeedEventHandler_Factory implements Factory<TrainFeedEventHandler> {
  private final Provider<FeedAnalytics> analyticsProvider;

  private final Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider;

  /**
   * The field is named offersOptionsHandlerProvider, while the matching newInstance parameter is
   * offersOptionsEventHandler. Both refer to the same TrainFeedOffersOptionsEventHandler
   * dependency.
   */
  private final Provider<TrainFeedOffersOptionsEventHandler> offersOptionsHandlerProvider;

  private final Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider;

  private final Provider<TrainFeedSortingEventHandler> sortingEventHandlerProvider;

  private final Provider<TrainFeedFiltersEventHandler> filtersEventHandlerProvider;

  private final Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider;

  private final Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider;

  private final Provider<TrainFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider;

  /**
   * The search params holder stays last here, as in the other transport factories, even though the
   * options handler moved.
   */
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public TrainFeedEventHandler_Factory(Provider<FeedAnalytics> analyticsProvider,
      Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider,
      Provider<TrainFeedOffersOptionsEventHandler> offersOptionsHandlerProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<TrainFeedSortingEventHandler> sortingEventHandlerProvider,
      Provider<TrainFeedFiltersEventHandler> filtersEventHandlerProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider,
      Provider<TrainFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    // Stores providers in the train order, with options third. No null checks are made, so a
    // missing provider fails on first get().
    this.analyticsProvider = analyticsProvider;
    this.offerEventHandlerProvider = offerEventHandlerProvider;
    this.offersOptionsHandlerProvider = offersOptionsHandlerProvider;
    this.offersLoadingAnalyticsProvider = offersLoadingAnalyticsProvider;
    this.sortingEventHandlerProvider = sortingEventHandlerProvider;
    this.filtersEventHandlerProvider = filtersEventHandlerProvider;
    this.offersDisplayingAnalyticsProvider = offersDisplayingAnalyticsProvider;
    this.offersPositionAnalyticsProvider = offersPositionAnalyticsProvider;
    this.nearbyDatesEventHandlerProvider = nearbyDatesEventHandlerProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  /**
   * get() evaluates the provider calls left to right, so the options handler is resolved before
   * loading analytics. A throwing provider prevents the handler from being built.
   */
  @Override
  public TrainFeedEventHandler get() {
    return newInstance(analyticsProvider.get(), offerEventHandlerProvider.get(), offersOptionsHandlerProvider.get(), offersLoadingAnalyticsProvider.get(), sortingEventHandlerProvider.get(), filtersEventHandlerProvider.get(), offersDisplayingAnalyticsProvider.get(), offersPositionAnalyticsProvider.get(), nearbyDatesEventHandlerProvider.get(), searchParamsHolderProvider.get());
  }

  /**
   * Static factory method that forwards the providers positionally. Its parameter list mirrors the
   * constructor exactly, including the third-place options provider.
   */
  public static TrainFeedEventHandler_Factory create(
      Provider<FeedAnalytics> analyticsProvider,
      Provider<TransportFeedOfferEventHandler> offerEventHandlerProvider,
      Provider<TrainFeedOffersOptionsEventHandler> offersOptionsHandlerProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<TrainFeedSortingEventHandler> sortingEventHandlerProvider,
      Provider<TrainFeedFiltersEventHandler> filtersEventHandlerProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<FeedOffersPositionAnalytics> offersPositionAnalyticsProvider,
      Provider<TrainFeedNearbyDatesEventHandler> nearbyDatesEventHandlerProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new TrainFeedEventHandler_Factory(analyticsProvider, offerEventHandlerProvider, offersOptionsHandlerProvider, offersLoadingAnalyticsProvider, sortingEventHandlerProvider, filtersEventHandlerProvider, offersDisplayingAnalyticsProvider, offersPositionAnalyticsProvider, nearbyDatesEventHandlerProvider, searchParamsHolderProvider);
  }

  /**
   * Constructs a TrainFeedEventHandler directly from resolved dependencies, keeping options third.
   * Each parameter type is distinct, so passing arguments in the avia or bus order would not
   * compile.
   */
  public static TrainFeedEventHandler newInstance(FeedAnalytics analytics,
      TransportFeedOfferEventHandler offerEventHandler,
      TrainFeedOffersOptionsEventHandler offersOptionsEventHandler,
      FeedOffersLoadingAnalytics offersLoadingAnalytics,
      TrainFeedSortingEventHandler sortingEventHandler,
      TrainFeedFiltersEventHandler filtersEventHandler,
      FeedOffersDisplayingAnalytics offersDisplayingAnalytics,
      FeedOffersPositionAnalytics offersPositionAnalytics,
      TrainFeedNearbyDatesEventHandler nearbyDatesEventHandler,
      FeedSearchParamsHolder searchParamsHolder) {
    return new TrainFeedEventHandler(analytics, offerEventHandler, offersOptionsEventHandler, offersLoadingAnalytics, sortingEventHandler, filtersEventHandler, offersDisplayingAnalytics, offersPositionAnalytics, nearbyDatesEventHandler, searchParamsHolder);
  }
}
