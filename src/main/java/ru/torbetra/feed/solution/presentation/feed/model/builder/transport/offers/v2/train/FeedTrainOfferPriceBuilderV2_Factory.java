/*
 * Supplies FeedTrainOfferPriceBuilderV2 objects built from four collaborators: a price formatter,
 * a minimum-seats warning builder, a places-count text builder and the train-count text builder.
 * The providers are captured once when the factory is constructed. Each get() asks every provider
 * again and hands the results, in a fixed order, to newInstance, the one place the builder's
 * constructor is called.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferPlacesCountTextBuilderV2;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class FeedTrainOfferPriceBuilderV2_Factory implements Factory<FeedTrainOfferPriceBuilderV2> {
  /**
   * Providers are kept instead of resolved objects, so no dependency is obtained until get() runs.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider;

  private final Provider<FeedOfferPlacesCountTextBuilderV2> placesCountTextBuilderProvider;

  private final Provider<FeedTrainCountOfTrainsTextBuilderV2> trainCountBuilderProvider;

  public FeedTrainOfferPriceBuilderV2_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider,
      Provider<FeedOfferPlacesCountTextBuilderV2> placesCountTextBuilderProvider,
      Provider<FeedTrainCountOfTrainsTextBuilderV2> trainCountBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.minSeatsCountWarningBuilderProvider = minSeatsCountWarningBuilderProvider;
    this.placesCountTextBuilderProvider = placesCountTextBuilderProvider;
    this.trainCountBuilderProvider = trainCountBuilderProvider;
  }

  @Override
  public FeedTrainOfferPriceBuilderV2 get() {
    // The provider calls are evaluated left to right, so if one dependency fails to resolve, the
    // providers after it are never asked.
    return newInstance(priceFormatterProvider.get(), minSeatsCountWarningBuilderProvider.get(), placesCountTextBuilderProvider.get(), trainCountBuilderProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, every call returns a new factory, because
   * each one holds its own set of providers.
   */
  public static FeedTrainOfferPriceBuilderV2_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider,
      Provider<FeedOfferPlacesCountTextBuilderV2> placesCountTextBuilderProvider,
      Provider<FeedTrainCountOfTrainsTextBuilderV2> trainCountBuilderProvider) {
    return new FeedTrainOfferPriceBuilderV2_Factory(priceFormatterProvider, minSeatsCountWarningBuilderProvider, placesCountTextBuilderProvider, trainCountBuilderProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the price builder without
   * providers. The arguments must be given in the constructor's order.
   */
  public static FeedTrainOfferPriceBuilderV2 newInstance(
      PriceFormatter priceFormatter,
      FeedOfferMinSeatsCountWarningBuilderV2 minSeatsCountWarningBuilder,
      FeedOfferPlacesCountTextBuilderV2 placesCountTextBuilder,
      FeedTrainCountOfTrainsTextBuilderV2 trainCountBuilder) {
    return new FeedTrainOfferPriceBuilderV2(priceFormatter, minSeatsCountWarningBuilder, placesCountTextBuilder, trainCountBuilder);
  }
}
