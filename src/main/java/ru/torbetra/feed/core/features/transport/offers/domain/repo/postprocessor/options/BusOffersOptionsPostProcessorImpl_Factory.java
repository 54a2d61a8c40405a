/*
 * Turns a Provider of the bus offers options repo into BusOffersOptionsPostProcessorImpl
 * instances. The path is the same as for the other transport kinds: create stores the provider,
 * get asks it for a repo, and newInstance passes that repo to the constructor.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;

public final class BusOffersOptionsPostProcessorImpl_Factory implements Factory<BusOffersOptionsPostProcessorImpl> {
  /**
   * Held as a Provider and queried lazily, once per get call.
   */
  private final Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoProvider;

  public BusOffersOptionsPostProcessorImpl_Factory(
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoProvider) {
    this.offersOptionsRepoProvider = offersOptionsRepoProvider;
  }

  @Override
  public BusOffersOptionsPostProcessorImpl get() {
    // Yields a new post processor on every call, and this class never reuses one.
    return newInstance(offersOptionsRepoProvider.get());
  }

  public static BusOffersOptionsPostProcessorImpl_Factory create(
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoProvider) {
    return new BusOffersOptionsPostProcessorImpl_Factory(offersOptionsRepoProvider);
  }

  /**
   * Static entry point that takes a ready repo and bypasses the provider.
   */
  public static BusOffersOptionsPostProcessorImpl newInstance(
      TransportOffersOptionsRepo<BusOffer, BusOfferOption> offersOptionsRepo) {
    return new BusOffersOptionsPostProcessorImpl(offersOptionsRepo);
  }
}
