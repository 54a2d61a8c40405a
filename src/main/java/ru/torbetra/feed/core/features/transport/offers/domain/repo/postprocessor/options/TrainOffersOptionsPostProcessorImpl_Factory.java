/*
 * Produces TrainOffersOptionsPostProcessorImpl instances for Dagger from a provided options repo
 * for train offers. get resolves the provider and forwards the repo to newInstance, which is the
 * only place the constructor is called.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;

public final class TrainOffersOptionsPostProcessorImpl_Factory implements Factory<TrainOffersOptionsPostProcessorImpl> {
  /**
   * The offer type is TrainOffer<?>, so the bound repo must use exactly that wildcard argument and
   * not a concrete TrainOffer parameterization.
   */
  private final Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoProvider;

  public TrainOffersOptionsPostProcessorImpl_Factory(
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoProvider) {
    this.offersOptionsRepoProvider = offersOptionsRepoProvider;
  }

  @Override
  public TrainOffersOptionsPostProcessorImpl get() {
    // Both the repo lookup and the construction happen anew on each call, with no instance kept
    // between calls.
    return newInstance(offersOptionsRepoProvider.get());
  }

  public static TrainOffersOptionsPostProcessorImpl_Factory create(
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoProvider) {
    return new TrainOffersOptionsPostProcessorImpl_Factory(offersOptionsRepoProvider);
  }

  /**
   * Builds the post processor straight from a repo without going through a provider.
   */
  public static TrainOffersOptionsPostProcessorImpl newInstance(
      TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption> offersOptionsRepo) {
    return new TrainOffersOptionsPostProcessorImpl(offersOptionsRepo);
  }
}
