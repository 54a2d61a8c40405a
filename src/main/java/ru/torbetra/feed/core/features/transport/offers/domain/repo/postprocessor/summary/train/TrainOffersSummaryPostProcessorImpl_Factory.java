/*
 * Creates TrainOffersSummaryPostProcessorImpl instances for Dagger. get() pulls a
 * TrainOffersSummaryPredicates from the stored provider on every call and passes it to
 * newInstance, which calls the constructor. create wraps a provider in a new factory. newInstance
 * builds a processor directly from a predicates object the caller already holds.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOffersSummaryPostProcessorImpl_Factory implements Factory<TrainOffersSummaryPostProcessorImpl> {
  private final Provider<TrainOffersSummaryPredicates> predicatesProvider;

  public TrainOffersSummaryPostProcessorImpl_Factory(Provider<TrainOffersSummaryPredicates> predicatesProvider) {
    this.predicatesProvider = predicatesProvider;
  }

  @Override
  public TrainOffersSummaryPostProcessorImpl get() {
    return newInstance(predicatesProvider.get());
  }

  public static TrainOffersSummaryPostProcessorImpl_Factory create(Provider<TrainOffersSummaryPredicates> predicatesProvider) {
    return new TrainOffersSummaryPostProcessorImpl_Factory(predicatesProvider);
  }

  public static TrainOffersSummaryPostProcessorImpl newInstance(TrainOffersSummaryPredicates predicates) {
    return new TrainOffersSummaryPostProcessorImpl(predicates);
  }
}
