/*
 * Builds FeedBusOfferPriceBuilderV2 instances from three collaborators: a price formatter, a
 * minimum-seats warning builder and a places-count text builder. Their providers are stored once
 * at construction. Each get call asks every provider for a value and passes the results to the
 * builder's constructor in a fixed order. newInstance skips the providers for callers that already
 * hold the three collaborators.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class FeedBusOfferPriceBuilderV2_Factory
    implements Factory<FeedBusOfferPriceBuilderV2> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider;

  private final Provider<FeedBusPlacesCountTextBuilderV2> placesCountTextBuilderProvider;

  public FeedBusOfferPriceBuilderV2_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider,
      Provider<FeedBusPlacesCountTextBuilderV2> placesCountTextBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.minSeatsCountWarningBuilderProvider = minSeatsCountWarningBuilderProvider;
    this.placesCountTextBuilderProvider = placesCountTextBuilderProvider;
  }

  @Override
  public FeedBusOfferPriceBuilderV2 get() {
    // Providers are queried on every call rather than cached. Whether the collaborators are shared
    // or fresh therefore depends on each provider's own scoping, but the price builder itself is
    // always new.
    return newInstance(priceFormatterProvider.get(), minSeatsCountWarningBuilderProvider.get(), placesCountTextBuilderProvider.get());
  }

  public static FeedBusOfferPriceBuilderV2_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider,
      Provider<FeedBusPlacesCountTextBuilderV2> placesCountTextBuilderProvider) {
    return new FeedBusOfferPriceBuilderV2_Factory(priceFormatterProvider, minSeatsCountWarningBuilderProvider, placesCountTextBuilderProvider);
  }

  /**
   * Argument order must match the builder constructor: formatter, then warning builder, then
   * places-count builder. get routes through here too.
   */
  public static FeedBusOfferPriceBuilderV2 newInstance(
      PriceFormatter priceFormatter, FeedOfferMinSeatsCountWarningBuilderV2 minSeatsCountWarningBuilder,
      FeedBusPlacesCountTextBuilderV2 placesCountTextBuilder) {
    return new FeedBusOfferPriceBuilderV2(priceFormatter, minSeatsCountWarningBuilder, placesCountTextBuilder);
  }
}
