/*
 * Creates AviaFeedOffersOptionsEventHandler objects for Dagger from two providers: options
 * analytics and an options repo typed for avia offers and avia offer options. get() resolves both
 * and passes them through newInstance() to the handler's constructor, and create() only wraps this
 * factory's constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalytics;

public final class AviaFeedOffersOptionsEventHandler_Factory implements Factory<AviaFeedOffersOptionsEventHandler> {
  private final Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider;

  /**
   * Only a repo bound exactly as TransportOffersOptionsRepo of AviaOffer and AviaOfferOption fits
   * here; the bus and train factories beside this one each need their own typed repo.
   */
  private final Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionRepoProvider;

  public AviaFeedOffersOptionsEventHandler_Factory(
      Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionRepoProvider) {
    this.offersOptionsAnalyticsProvider = offersOptionsAnalyticsProvider;
    this.offersOptionRepoProvider = offersOptionRepoProvider;
  }

  @Override
  public AviaFeedOffersOptionsEventHandler get() {
    // Analytics is fetched before the repo, and both are fetched again on every call. Every
    // handler is therefore new, and its dependencies are shared with other handlers only when
    // their bindings make them so.
    return newInstance(this.offersOptionsAnalyticsProvider.get(), this.offersOptionRepoProvider.get());
  }

  public static AviaFeedOffersOptionsEventHandler_Factory create(
      Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionRepoProvider) {
    return new AviaFeedOffersOptionsEventHandler_Factory(offersOptionsAnalyticsProvider, offersOptionRepoProvider);
  }

  public static AviaFeedOffersOptionsEventHandler newInstance(
      FeedOffersOptionsAnalytics offersOptionsAnalytics,
      TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> offersOptionRepo) {
    return new AviaFeedOffersOptionsEventHandler(offersOptionsAnalytics, offersOptionRepo);
  }
}
