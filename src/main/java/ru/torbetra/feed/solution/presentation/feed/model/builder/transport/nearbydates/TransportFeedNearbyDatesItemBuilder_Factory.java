/*
 * Supplies TransportFeedNearbyDatesItemBuilder objects to Dagger from a provider of PriceFormatter
 * and a provider of ThreeLetterMonthDateFormatter. Each get call takes one value from each
 * provider, price formatter first, and passes both to newInstance, which runs the builder's
 * constructor, so every call returns a new builder. No formatter is requested until get is called.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFeedNearbyDatesItemBuilder_Factory implements Factory<TransportFeedNearbyDatesItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // The date formatter reaches the builder only through this provider. Nothing here formats dates
  // itself.
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public TransportFeedNearbyDatesItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public TransportFeedNearbyDatesItemBuilder get() {
    // Arguments are evaluated left to right, so the price formatter is fetched first. An exception
    // from either provider ends the call before any builder is made.
    return newInstance(priceFormatterProvider.get(), threeLetterMonthDateFormatterProvider.get());
  }

  public static TransportFeedNearbyDatesItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new TransportFeedNearbyDatesItemBuilder_Factory(priceFormatterProvider, threeLetterMonthDateFormatterProvider);
  }

  // Builds the object directly from formatters already in hand, bypassing the providers. get
  // delegates here, so both paths construct the builder identically.
  public static TransportFeedNearbyDatesItemBuilder newInstance(PriceFormatter priceFormatter,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new TransportFeedNearbyDatesItemBuilder(priceFormatter, threeLetterMonthDateFormatter);
  }
}
