/*
 * Creates BusFeedOffersOptionsEventHandler objects for Dagger from two providers: options
 * analytics and an options repo typed for bus offers and bus offer options. get() asks both
 * providers, in that order, on every call and hands the results to newInstance(), the single
 * caller of the handler's constructor. create() is a static wrapper around this factory's own
 * constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalytics;

public final class BusFeedOffersOptionsEventHandler_Factory implements Factory<BusFeedOffersOptionsEventHandler> {
  private final Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider;

  /**
   * Both providers are stored as given, with no null check, so a null provider fails only when
   * get() dereferences it. This field accepts only a repo typed as BusOffer with BusOfferOption.
   */
  private final Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionRepoProvider;

  public BusFeedOffersOptionsEventHandler_Factory(
      Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider,
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionRepoProvider) {
    this.offersOptionsAnalyticsProvider = offersOptionsAnalyticsProvider;
    this.offersOptionRepoProvider = offersOptionRepoProvider;
  }

  @Override
  public BusFeedOffersOptionsEventHandler get() {
    return newInstance(this.offersOptionsAnalyticsProvider.get(), this.offersOptionRepoProvider.get());
  }

  public static BusFeedOffersOptionsEventHandler_Factory create(
      Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider,
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionRepoProvider) {
    return new BusFeedOffersOptionsEventHandler_Factory(offersOptionsAnalyticsProvider, offersOptionRepoProvider);
  }

  public static BusFeedOffersOptionsEventHandler newInstance(
      FeedOffersOptionsAnalytics offersOptionsAnalytics,
      TransportOffersOptionsRepo<BusOffer, BusOfferOption> offersOptionRepo) {
    // A caller that already holds an analytics object and a bus options repo can build a handler
    // here without going through any provider.
    return new BusFeedOffersOptionsEventHandler(offersOptionsAnalytics, offersOptionRepo);
  }
}
