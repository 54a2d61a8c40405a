/*
 * Supplies FeedAviaOfferBookingTextBuilderV2 instances to the injection graph. get() pulls a
 * PriceFormatter from the stored provider and hands it to newInstance(), which calls the
 * constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class FeedAviaOfferBookingTextBuilderV2_Factory implements Factory<FeedAviaOfferBookingTextBuilderV2> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public FeedAviaOfferBookingTextBuilderV2_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public FeedAviaOfferBookingTextBuilderV2 get() {
    // Every call builds a new builder and asks the provider again, so whether the formatter is
    // shared depends on how that provider is bound.
    return newInstance(priceFormatterProvider.get());
  }

  public static FeedAviaOfferBookingTextBuilderV2_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new FeedAviaOfferBookingTextBuilderV2_Factory(priceFormatterProvider);
  }

  public static FeedAviaOfferBookingTextBuilderV2 newInstance(PriceFormatter priceFormatter) {
    return new FeedAviaOfferBookingTextBuilderV2(priceFormatter);
  }
}
