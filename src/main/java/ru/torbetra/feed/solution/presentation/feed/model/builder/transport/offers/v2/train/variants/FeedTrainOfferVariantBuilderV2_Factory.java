/*
 * Supplies FeedTrainOfferVariantBuilderV2, which depends on a PriceFormatter, a
 * TrainOfferCarTypeFormatter and a FeedTrainOfferVariantSeatsFormatterV2. The factory keeps one
 * provider for each. get() resolves them in that order and passes the results to newInstance,
 * which forwards them to the constructor unchanged. create builds the factory from the three
 * providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.variant.TrainOfferCarTypeFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class FeedTrainOfferVariantBuilderV2_Factory implements Factory<FeedTrainOfferVariantBuilderV2> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<TrainOfferCarTypeFormatter> carTypeFormatterProvider;

  private final Provider<FeedTrainOfferVariantSeatsFormatterV2> seatsFormatterProvider;

  /**
   * Providers are stored as given. Nothing is requested from them until get() runs, so
   * dependencies are fetched lazily on each call.
   */
  public FeedTrainOfferVariantBuilderV2_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<TrainOfferCarTypeFormatter> carTypeFormatterProvider,
      Provider<FeedTrainOfferVariantSeatsFormatterV2> seatsFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.carTypeFormatterProvider = carTypeFormatterProvider;
    this.seatsFormatterProvider = seatsFormatterProvider;
  }

  @Override
  public FeedTrainOfferVariantBuilderV2 get() {
    return newInstance(priceFormatterProvider.get(), carTypeFormatterProvider.get(), seatsFormatterProvider.get());
  }

  public static FeedTrainOfferVariantBuilderV2_Factory create(Provider<PriceFormatter> priceFormatterProvider,
      Provider<TrainOfferCarTypeFormatter> carTypeFormatterProvider,
      Provider<FeedTrainOfferVariantSeatsFormatterV2> seatsFormatterProvider) {
    return new FeedTrainOfferVariantBuilderV2_Factory(priceFormatterProvider, carTypeFormatterProvider, seatsFormatterProvider);
  }

  /**
   * Parameter order mirrors the constructor's. Since all three types differ, a mismatch fails to
   * compile.
   */
  public static FeedTrainOfferVariantBuilderV2 newInstance(PriceFormatter priceFormatter,
      TrainOfferCarTypeFormatter carTypeFormatter, FeedTrainOfferVariantSeatsFormatterV2 seatsFormatter) {
    return new FeedTrainOfferVariantBuilderV2(priceFormatter, carTypeFormatter, seatsFormatter);
  }
}
