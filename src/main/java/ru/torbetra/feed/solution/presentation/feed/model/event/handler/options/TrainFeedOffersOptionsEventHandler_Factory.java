/*
 * Creates TrainFeedOffersOptionsEventHandler objects for Dagger from two providers: options
 * analytics and an options repo typed for train offers and train offer options. get() resolves
 * both on every call and passes them through newInstance() to the handler's constructor. create()
 * only wraps this factory's constructor and returns a new factory each time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalytics;

public final class TrainFeedOffersOptionsEventHandler_Factory implements Factory<TrainFeedOffersOptionsEventHandler> {
  private final Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider;

  /**
   * The wildcard in TrainOffer<?> is part of the required type, so the binding must be declared
   * with TrainOffer<?> itself. A repo typed for TrainOffer with one concrete type argument is a
   * different, incompatible type.
   */
  private final Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionRepoProvider;

  public TrainFeedOffersOptionsEventHandler_Factory(
      Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider,
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionRepoProvider) {
    this.offersOptionsAnalyticsProvider = offersOptionsAnalyticsProvider;
    this.offersOptionRepoProvider = offersOptionRepoProvider;
  }

  @Override
  public TrainFeedOffersOptionsEventHandler get() {
    // Analytics is resolved first and the repo second, and neither value is cached between calls,
    // so every handler gets whatever instance its binding supplies at that moment.
    return newInstance(this.offersOptionsAnalyticsProvider.get(), this.offersOptionRepoProvider.get());
  }

  public static TrainFeedOffersOptionsEventHandler_Factory create(
      Provider<FeedOffersOptionsAnalytics> offersOptionsAnalyticsProvider,
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionRepoProvider) {
    return new TrainFeedOffersOptionsEventHandler_Factory(offersOptionsAnalyticsProvider, offersOptionRepoProvider);
  }

  public static TrainFeedOffersOptionsEventHandler newInstance(
      FeedOffersOptionsAnalytics offersOptionsAnalytics,
      TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption> offersOptionRepo) {
    return new TrainFeedOffersOptionsEventHandler(offersOptionsAnalytics, offersOptionRepo);
  }
}
