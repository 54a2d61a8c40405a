/*
 * Builds AviaOffersSummaryPredicates from a TransportOffersCommonSummaryPredicates. Both of its
 * finders pass their narrowed-down offers to that helper to find the cheapest one.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOffersSummaryPredicates_Factory implements Factory<AviaOffersSummaryPredicates> {
  private final Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider;

  public AviaOffersSummaryPredicates_Factory(Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider) {
    this.commonPredicatesProvider = commonPredicatesProvider;
  }

  // Makes new predicates per call, each holding the helper that the provider returns at that
  // moment.
  @Override
  public AviaOffersSummaryPredicates get() {
    return newInstance(commonPredicatesProvider.get());
  }

  public static AviaOffersSummaryPredicates_Factory create(Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider) {
    return new AviaOffersSummaryPredicates_Factory(commonPredicatesProvider);
  }

  // Builds the predicates directly from a helper that is already at hand, without a provider.
  public static AviaOffersSummaryPredicates newInstance(TransportOffersCommonSummaryPredicates commonPredicates) {
    return new AviaOffersSummaryPredicates(commonPredicates);
  }
}
