/*
 * Supplies FeedAviaOfferOptionSwitcherBuilderV2 instances to the injection graph. The factory
 * holds only a PriceFormatter provider and defers every lookup to get().
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class FeedAviaOfferOptionSwitcherBuilderV2_Factory implements Factory<FeedAviaOfferOptionSwitcherBuilderV2> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public FeedAviaOfferOptionSwitcherBuilderV2_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public FeedAviaOfferOptionSwitcherBuilderV2 get() {
    // The formatter is fetched here, not in the constructor, so the factory can exist before its
    // dependency does. Each call returns a distinct builder.
    return newInstance(priceFormatterProvider.get());
  }

  public static FeedAviaOfferOptionSwitcherBuilderV2_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new FeedAviaOfferOptionSwitcherBuilderV2_Factory(priceFormatterProvider);
  }

  public static FeedAviaOfferOptionSwitcherBuilderV2 newInstance(PriceFormatter priceFormatter) {
    return new FeedAviaOfferOptionSwitcherBuilderV2(priceFormatter);
  }
}
