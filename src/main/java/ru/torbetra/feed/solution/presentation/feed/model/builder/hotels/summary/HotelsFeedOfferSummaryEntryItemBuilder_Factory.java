/*
 * Supplies HotelsFeedOfferSummaryEntryItemBuilder objects, each given a PriceFormatter taken from
 * the stored provider. get() fetches the formatter and passes it through newInstance to the
 * constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedOfferSummaryEntryItemBuilder_Factory implements Factory<HotelsFeedOfferSummaryEntryItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelsFeedOfferSummaryEntryItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelsFeedOfferSummaryEntryItemBuilder get() {
    // Each call returns a new entry item builder; whether it shares its formatter with other
    // builders depends on how the PriceFormatter provider is bound.
    return newInstance(priceFormatterProvider.get());
  }

  public static HotelsFeedOfferSummaryEntryItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelsFeedOfferSummaryEntryItemBuilder_Factory(priceFormatterProvider);
  }

  public static HotelsFeedOfferSummaryEntryItemBuilder newInstance(PriceFormatter priceFormatter) {
    return new HotelsFeedOfferSummaryEntryItemBuilder(priceFormatter);
  }
}
