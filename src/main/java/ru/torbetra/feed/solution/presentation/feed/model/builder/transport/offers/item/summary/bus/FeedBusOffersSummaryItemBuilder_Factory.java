/*
 * Supplies FeedBusOffersSummaryItemBuilder objects to Dagger from providers of a PriceFormatter, a
 * DurationFormatter and a FeedBusOffersSummaryEntryItemsBuilder. The last is the type
 * FeedBusOffersSummaryEntryItemsBuilder_Factory produces. Each get call asks the three providers
 * in that order and hands the results to newInstance, which runs the builder's constructor, so
 * each call yields a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBusOffersSummaryItemBuilder_Factory implements Factory<FeedBusOffersSummaryItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // This is the foundation DurationFormatter, a distinct type from the route duration formatter
  // that the entry items builder receives.
  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<FeedBusOffersSummaryEntryItemsBuilder> entryItemsBuilderProvider;

  public FeedBusOffersSummaryItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FeedBusOffersSummaryEntryItemsBuilder> entryItemsBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.entryItemsBuilderProvider = entryItemsBuilderProvider;
  }

  @Override
  public FeedBusOffersSummaryItemBuilder get() {
    // The entry builder is requested last, after the price and duration formatters. If an earlier
    // provider throws, the entry builder is never asked for.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get(), entryItemsBuilderProvider.get());
  }

  public static FeedBusOffersSummaryItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FeedBusOffersSummaryEntryItemsBuilder> entryItemsBuilderProvider) {
    return new FeedBusOffersSummaryItemBuilder_Factory(priceFormatterProvider, durationFormatterProvider, entryItemsBuilderProvider);
  }

  // Builds the object from parts already in hand, with no provider involved. The types all differ,
  // so arguments in the wrong order do not compile.
  public static FeedBusOffersSummaryItemBuilder newInstance(PriceFormatter priceFormatter,
      DurationFormatter durationFormatter,
      FeedBusOffersSummaryEntryItemsBuilder entryItemsBuilder) {
    return new FeedBusOffersSummaryItemBuilder(priceFormatter, durationFormatter, entryItemsBuilder);
  }
}
