/*
 * Builds AviaOffersOptionsPostProcessorImpl objects for Dagger from a repo of avia offers and
 * their options. The repo is held behind a Provider. create wraps that provider, get resolves it,
 * and newInstance runs the constructor.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;

public final class AviaOffersOptionsPostProcessorImpl_Factory implements Factory<AviaOffersOptionsPostProcessorImpl> {
  /**
   * Kept unresolved, so the repo is looked up on each get call rather than once here.
   */
  private final Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoProvider;

  public AviaOffersOptionsPostProcessorImpl_Factory(
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoProvider) {
    this.offersOptionsRepoProvider = offersOptionsRepoProvider;
  }

  @Override
  public AviaOffersOptionsPostProcessorImpl get() {
    // Nothing is cached, so every call builds a new post processor around whatever repo the
    // provider returns at that moment.
    return newInstance(offersOptionsRepoProvider.get());
  }

  public static AviaOffersOptionsPostProcessorImpl_Factory create(
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoProvider) {
    return new AviaOffersOptionsPostProcessorImpl_Factory(offersOptionsRepoProvider);
  }

  /**
   * Lets a caller that already holds a repo build the post processor directly, skipping the
   * provider.
   */
  public static AviaOffersOptionsPostProcessorImpl newInstance(
      TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> offersOptionsRepo) {
    return new AviaOffersOptionsPostProcessorImpl(offersOptionsRepo);
  }
}
