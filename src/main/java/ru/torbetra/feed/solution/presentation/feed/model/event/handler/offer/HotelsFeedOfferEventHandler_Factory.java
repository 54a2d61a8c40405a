/*
 * Supplies HotelsFeedOfferEventHandler objects to Dagger from four providers: offer analytics, a
 * feed search-params holder, a hotels search-params builder and a hotel UX feedback interactor.
 * Each get() takes one value from every provider and passes them on to newInstance(), the only
 * place that calls the handler's constructor, so injected and direct construction follow the same
 * path. create() is a static wrapper around this factory's own constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalytics;
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder;

public final class HotelsFeedOfferEventHandler_Factory implements Factory<HotelsFeedOfferEventHandler> {
  /**
   * The four provider fields are set once in the constructor and never reassigned. None is checked
   * for null, so a missing provider fails with a NullPointerException only when get() runs.
   */
  private final Provider<FeedOfferAnalytics> analyticsProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<HotelsSearchParamsBuilder> hotelsSearchParamsBuilderProvider;

  private final Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider;

  public HotelsFeedOfferEventHandler_Factory(Provider<FeedOfferAnalytics> analyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelsSearchParamsBuilder> hotelsSearchParamsBuilderProvider,
      Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.hotelsSearchParamsBuilderProvider = hotelsSearchParamsBuilderProvider;
    this.hotelIxreNiaInteractorProvider = hotelIxreNiaInteractorProvider;
  }

  @Override
  public HotelsFeedOfferEventHandler get() {
    // The providers are asked again on every call, left to right in argument order. So two get()
    // calls give two distinct handlers, and those handlers share dependency objects only when the
    // bindings behind the providers return shared instances.
    return newInstance(this.analyticsProvider.get(), this.searchParamsHolderProvider.get(), this.hotelsSearchParamsBuilderProvider.get(), this.hotelIxreNiaInteractorProvider.get());
  }

  public static HotelsFeedOfferEventHandler_Factory create(
      Provider<FeedOfferAnalytics> analyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelsSearchParamsBuilder> hotelsSearchParamsBuilderProvider,
      Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider) {
    return new HotelsFeedOfferEventHandler_Factory(analyticsProvider, searchParamsHolderProvider, hotelsSearchParamsBuilderProvider, hotelIxreNiaInteractorProvider);
  }

  /**
   * Takes dependencies that are already built and skips the providers, so a caller that holds them
   * can construct a handler directly.
   */
  public static HotelsFeedOfferEventHandler newInstance(FeedOfferAnalytics analytics,
      FeedSearchParamsHolder searchParamsHolder,
      HotelsSearchParamsBuilder hotelsSearchParamsBuilder,
      HotelIxreNiaInteractor hotelIxreNiaInteractor) {
    return new HotelsFeedOfferEventHandler(analytics, searchParamsHolder, hotelsSearchParamsBuilder, hotelIxreNiaInteractor);
  }
}
