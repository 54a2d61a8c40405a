/*
 * Builds BusOffersSummaryPostProcessorImpl objects around a BusOffersSummaryPredicates, which
 * picks the cheapest highly rated bus offer. The predicates type is in this package, so it needs
 * no import.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusOffersSummaryPostProcessorImpl_Factory implements Factory<BusOffersSummaryPostProcessorImpl> {
  private final Provider<BusOffersSummaryPredicates> predicatesProvider;

  public BusOffersSummaryPostProcessorImpl_Factory(Provider<BusOffersSummaryPredicates> predicatesProvider) {
    this.predicatesProvider = predicatesProvider;
  }

  // Asks the provider for predicates on each call and passes them to newInstance().
  @Override
  public BusOffersSummaryPostProcessorImpl get() {
    return newInstance(predicatesProvider.get());
  }

  public static BusOffersSummaryPostProcessorImpl_Factory create(Provider<BusOffersSummaryPredicates> predicatesProvider) {
    return new BusOffersSummaryPostProcessorImpl_Factory(predicatesProvider);
  }

  public static BusOffersSummaryPostProcessorImpl newInstance(BusOffersSummaryPredicates predicates) {
    return new BusOffersSummaryPostProcessorImpl(predicates);
  }
}
