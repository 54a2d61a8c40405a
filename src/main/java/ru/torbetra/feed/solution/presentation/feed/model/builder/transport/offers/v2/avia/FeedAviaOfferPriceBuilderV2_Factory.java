/*
 * Supplies FeedAviaOfferPriceBuilderV2 instances, combining a PriceFormatter with builders for a
 * minimum-seats warning and a places-count text. Three providers are stored at construction, and
 * each is asked for its value only when get() runs. The static newInstance() is the one place the
 * constructor is invoked, so callers that already hold the objects can skip providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferPlacesCountTextBuilderV2;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class FeedAviaOfferPriceBuilderV2_Factory implements Factory<FeedAviaOfferPriceBuilderV2> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider;

  private final Provider<FeedOfferPlacesCountTextBuilderV2> placesCountTextBuilderProvider;

  public FeedAviaOfferPriceBuilderV2_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider,
      Provider<FeedOfferPlacesCountTextBuilderV2> placesCountTextBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.minSeatsCountWarningBuilderProvider = minSeatsCountWarningBuilderProvider;
    this.placesCountTextBuilderProvider = placesCountTextBuilderProvider;
  }

  @Override
  public FeedAviaOfferPriceBuilderV2 get() {
    // Providers are queried in constructor-parameter order, and each call yields a new price
    // builder. If any provider throws, no builder is returned.
    return newInstance(priceFormatterProvider.get(), minSeatsCountWarningBuilderProvider.get(), placesCountTextBuilderProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the parameterless tag factories, it does not reuse
   * a single instance.
   */
  public static FeedAviaOfferPriceBuilderV2_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider,
      Provider<FeedOfferPlacesCountTextBuilderV2> placesCountTextBuilderProvider) {
    return new FeedAviaOfferPriceBuilderV2_Factory(priceFormatterProvider, minSeatsCountWarningBuilderProvider, placesCountTextBuilderProvider);
  }

  /**
   * Takes already-resolved dependencies, so the builder can be constructed without any provider.
   */
  public static FeedAviaOfferPriceBuilderV2 newInstance(PriceFormatter priceFormatter,
      FeedOfferMinSeatsCountWarningBuilderV2 minSeatsCountWarningBuilder,
      FeedOfferPlacesCountTextBuilderV2 placesCountTextBuilder) {
    return new FeedAviaOfferPriceBuilderV2(priceFormatter, minSeatsCountWarningBuilder, placesCountTextBuilder);
  }
}
