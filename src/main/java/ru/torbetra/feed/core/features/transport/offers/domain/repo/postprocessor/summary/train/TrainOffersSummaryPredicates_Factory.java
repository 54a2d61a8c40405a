/*
 * Creates TrainOffersSummaryPredicates for Dagger from a provider of
 * TransportOffersCommonSummaryPredicates. get() asks that provider on every call and passes the
 * result to newInstance, which runs the constructor, so each get() yields a new predicates object.
 * create wraps a provider in a factory. newInstance lets code that already holds the common
 * predicates build the object without any provider.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOffersSummaryPredicates_Factory implements Factory<TrainOffersSummaryPredicates> {
  private final Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider;

  public TrainOffersSummaryPredicates_Factory(Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider) {
    this.commonPredicatesProvider = commonPredicatesProvider;
  }

  @Override
  public TrainOffersSummaryPredicates get() {
    return newInstance(commonPredicatesProvider.get());
  }

  public static TrainOffersSummaryPredicates_Factory create(Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider) {
    return new TrainOffersSummaryPredicates_Factory(commonPredicatesProvider);
  }

  public static TrainOffersSummaryPredicates newInstance(TransportOffersCommonSummaryPredicates commonPredicates) {
    return new TrainOffersSummaryPredicates(commonPredicates);
  }
}
