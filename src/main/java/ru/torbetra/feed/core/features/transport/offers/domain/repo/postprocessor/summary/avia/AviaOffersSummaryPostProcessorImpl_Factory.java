/*
 * Builds AviaOffersSummaryPostProcessorImpl objects around an AviaOffersSummaryPredicates, which
 * finds the cheapest direct flight and the cheapest flight with checked baggage. The predicates
 * type is in this same package, so it needs no import.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOffersSummaryPostProcessorImpl_Factory implements Factory<AviaOffersSummaryPostProcessorImpl> {
  private final Provider<AviaOffersSummaryPredicates> predicatesProvider;

  public AviaOffersSummaryPostProcessorImpl_Factory(Provider<AviaOffersSummaryPredicates> predicatesProvider) {
    this.predicatesProvider = predicatesProvider;
  }

  // Pulls the predicates from the provider on each call.
  @Override
  public AviaOffersSummaryPostProcessorImpl get() {
    return newInstance(predicatesProvider.get());
  }

  public static AviaOffersSummaryPostProcessorImpl_Factory create(Provider<AviaOffersSummaryPredicates> predicatesProvider) {
    return new AviaOffersSummaryPostProcessorImpl_Factory(predicatesProvider);
  }

  public static AviaOffersSummaryPostProcessorImpl newInstance(AviaOffersSummaryPredicates predicates) {
    return new AviaOffersSummaryPostProcessorImpl(predicates);
  }
}
