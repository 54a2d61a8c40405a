/*
 * Builds TransportOffersCommonSummaryPredicates, the helper whose findOfferWithMinPrice is called
 * by both AviaOffersSummaryPredicates and BusOffersSummaryPredicates. It needs no arguments, so
 * one factory instance is shared.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportOffersCommonSummaryPredicates_Factory implements Factory<TransportOffersCommonSummaryPredicates> {
  // Each call returns a new helper rather than a cached one.
  @Override
  public TransportOffersCommonSummaryPredicates get() {
    return newInstance();
  }

  public static TransportOffersCommonSummaryPredicates_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportOffersCommonSummaryPredicates newInstance() {
    return new TransportOffersCommonSummaryPredicates();
  }

  private static final class InstanceHolder {
    private static final TransportOffersCommonSummaryPredicates_Factory INSTANCE = new TransportOffersCommonSummaryPredicates_Factory();
  }
}
