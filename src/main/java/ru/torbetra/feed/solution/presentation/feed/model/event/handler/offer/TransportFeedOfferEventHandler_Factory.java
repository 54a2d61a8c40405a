/*
 * Builds TransportFeedOfferEventHandler objects for Dagger from four providers: offer analytics,
 * preorder telemetry, an MtpOfferRepo and an options repo typed for avia offers and avia offer
 * options. get() resolves all four and hands them to newInstance(), which alone calls the
 * handler's constructor. create() is a static shortcut to this factory's own constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalytics;
import ru.torbetra.feed.solution.analytics.feed.telemetry.FeedOffersPreorderTelemetry;

public final class TransportFeedOfferEventHandler_Factory implements Factory<TransportFeedOfferEventHandler> {
  private final Provider<FeedOfferAnalytics> analyticsProvider;

  private final Provider<FeedOffersPreorderTelemetry> telemetryProvider;

  private final Provider<MtpOfferRepo> mtpOfferRepoProvider;

  /**
   * The generic arguments must match the binding exactly, because Java generics are invariant: a
   * TransportOffersOptionsRepo bound with any other offer or option types cannot fill this
   * provider.
   */
  private final Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> aviaOffersOptionsRepoProvider;

  public TransportFeedOfferEventHandler_Factory(Provider<FeedOfferAnalytics> analyticsProvider,
      Provider<FeedOffersPreorderTelemetry> telemetryProvider,
      Provider<MtpOfferRepo> mtpOfferRepoProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> aviaOffersOptionsRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.mtpOfferRepoProvider = mtpOfferRepoProvider;
    this.aviaOffersOptionsRepoProvider = aviaOffersOptionsRepoProvider;
  }

  @Override
  public TransportFeedOfferEventHandler get() {
    // Each call produces a fresh handler. The providers are invoked once per call, in the order
    // analytics, telemetry, mtp repo, avia options repo, and any lazy creation behind them happens
    // in that order.
    return newInstance(this.analyticsProvider.get(), this.telemetryProvider.get(), this.mtpOfferRepoProvider.get(), this.aviaOffersOptionsRepoProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing, so a caller that wants one shared
   * factory must keep the result.
   */
  public static TransportFeedOfferEventHandler_Factory create(
      Provider<FeedOfferAnalytics> analyticsProvider,
      Provider<FeedOffersPreorderTelemetry> telemetryProvider,
      Provider<MtpOfferRepo> mtpOfferRepoProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> aviaOffersOptionsRepoProvider) {
    return new TransportFeedOfferEventHandler_Factory(analyticsProvider, telemetryProvider, mtpOfferRepoProvider, aviaOffersOptionsRepoProvider);
  }

  public static TransportFeedOfferEventHandler newInstance(FeedOfferAnalytics analytics,
      FeedOffersPreorderTelemetry telemetry, MtpOfferRepo mtpOfferRepo,
      TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> aviaOffersOptionsRepo) {
    return new TransportFeedOfferEventHandler(analytics, telemetry, mtpOfferRepo, aviaOffersOptionsRepo);
  }
}
