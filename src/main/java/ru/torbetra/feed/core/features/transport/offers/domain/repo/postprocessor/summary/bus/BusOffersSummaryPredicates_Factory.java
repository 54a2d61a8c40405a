/*
 * Builds BusOffersSummaryPredicates from a provider of TransportOffersCommonSummaryPredicates, the
 * helper that its one finder hands the highly rated offers to for the minimum-price search. That
 * class is internal in Kotlin, yet this public Java factory can reach it, because Kotlin internal
 * is public at the JVM level.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusOffersSummaryPredicates_Factory implements Factory<BusOffersSummaryPredicates> {
  private final Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider;

  public BusOffersSummaryPredicates_Factory(Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider) {
    this.commonPredicatesProvider = commonPredicatesProvider;
  }

  // Each call builds new predicates with the helper the provider gives at that moment.
  @Override
  public BusOffersSummaryPredicates get() {
    return newInstance(commonPredicatesProvider.get());
  }

  public static BusOffersSummaryPredicates_Factory create(Provider<TransportOffersCommonSummaryPredicates> commonPredicatesProvider) {
    return new BusOffersSummaryPredicates_Factory(commonPredicatesProvider);
  }

  public static BusOffersSummaryPredicates newInstance(TransportOffersCommonSummaryPredicates commonPredicates) {
    return new BusOffersSummaryPredicates(commonPredicates);
  }
}
