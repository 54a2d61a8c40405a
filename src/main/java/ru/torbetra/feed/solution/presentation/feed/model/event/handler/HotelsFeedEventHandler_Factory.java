/*
 * Supplies HotelsFeedEventHandler instances to Dagger from eight providers: five analytics
 * objects, the offer and filters sub-handlers, and HotelIxreNiaInteractor. Providers are stored
 * at construction and only dereferenced inside get. get passes the resolved values to newInstance,
 * the one place that invokes the handler's constructor. create and the constructor are
 * interchangeable ways to build the factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalytics;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.HotelsFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.HotelsFeedOfferEventHandler;

/**
 * Each field keeps one dependency's provider. The handler itself is never cached here, so the
 * factory holds no per-handler state.
 */
public final class HotelsFeedEventHandler_Factory implements Factory<HotelsFeedEventHandler> {
  private final Provider<HotelsFeedAnalytics> analyticsProvider;

  private final Provider<FeedAnalytics> feedAnalyticsProvider;

  private final Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider;

  private final Provider<HotelsFeedOfferEventHandler> offerEventHandlerProvider;

  private final Provider<HotelsFeedFiltersEventHandler> filtersEventHandlerProvider;

  private final Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider;

  private final Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider;

  private final Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider;

  /**
   * Assigns the providers as given, with nothing resolved or null-checked. Wiring problems
   * therefore show up on the first get rather than here.
   */
  public HotelsFeedEventHandler_Factory(Provider<HotelsFeedAnalytics> analyticsProvider,
      Provider<FeedAnalytics> feedAnalyticsProvider,
      Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider,
      Provider<HotelsFeedOfferEventHandler> offerEventHandlerProvider,
      Provider<HotelsFeedFiltersEventHandler> filtersEventHandlerProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.feedAnalyticsProvider = feedAnalyticsProvider;
    this.sortingAnalyticsProvider = sortingAnalyticsProvider;
    this.offerEventHandlerProvider = offerEventHandlerProvider;
    this.filtersEventHandlerProvider = filtersEventHandlerProvider;
    this.offersLoadingAnalyticsProvider = offersLoadingAnalyticsProvider;
    this.offersDisplayingAnalyticsProvider = offersDisplayingAnalyticsProvider;
    this.hotelIxreNiaInteractorProvider = hotelIxreNiaInteractorProvider;
  }

  /**
   * Produces a new HotelsFeedEventHandler per call. Providers are resolved in declaration order,
   * from analyticsProvider through hotelIxreNiaInteractorProvider.
   */
  @Override
  public HotelsFeedEventHandler get() {
    // A provider that throws stops the argument chain before the later providers run and before
    // any handler is constructed, so no partially built handler escapes.
    return newInstance(analyticsProvider.get(), feedAnalyticsProvider.get(), sortingAnalyticsProvider.get(), offerEventHandlerProvider.get(), filtersEventHandlerProvider.get(), offersLoadingAnalyticsProvider.get(), offersDisplayingAnalyticsProvider.get(), hotelIxreNiaInteractorProvider.get());
  }

  /**
   * Static wrapper around the constructor with an identical parameter order.
   */
  public static HotelsFeedEventHandler_Factory create(
      Provider<HotelsFeedAnalytics> analyticsProvider,
      Provider<FeedAnalytics> feedAnalyticsProvider,
      Provider<FeedOffersSortingAnalytics> sortingAnalyticsProvider,
      Provider<HotelsFeedOfferEventHandler> offerEventHandlerProvider,
      Provider<HotelsFeedFiltersEventHandler> filtersEventHandlerProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider) {
    return new HotelsFeedEventHandler_Factory(analyticsProvider, feedAnalyticsProvider, sortingAnalyticsProvider, offerEventHandlerProvider, filtersEventHandlerProvider, offersLoadingAnalyticsProvider, offersDisplayingAnalyticsProvider, hotelIxreNiaInteractorProvider);
  }

  /**
   * Direct construction path for callers that hold concrete dependencies. All eight parameter
   * types are distinct, so a misordered argument list is a compile error.
   */
  public static HotelsFeedEventHandler newInstance(HotelsFeedAnalytics analytics,
      FeedAnalytics feedAnalytics, FeedOffersSortingAnalytics sortingAnalytics,
      HotelsFeedOfferEventHandler offerEventHandler,
      HotelsFeedFiltersEventHandler filtersEventHandler,
      FeedOffersLoadingAnalytics offersLoadingAnalytics,
      FeedOffersDisplayingAnalytics offersDisplayingAnalytics,
      HotelIxreNiaInteractor hotelIxreNiaInteractor) {
    return new HotelsFeedEventHandler(analytics, feedAnalytics, sortingAnalytics, offerEventHandler, filtersEventHandler, offersLoadingAnalytics, offersDisplayingAnalytics, hotelIxreNiaInteractor);
  }
}
