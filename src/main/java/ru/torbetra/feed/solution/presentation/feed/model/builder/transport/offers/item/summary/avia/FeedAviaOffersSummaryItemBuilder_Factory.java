/*
 * Supplies FeedAviaOffersSummaryItemBuilder objects to Dagger from providers of a PriceFormatter,
 * a DurationFormatter and a FeedAviaOffersSummaryEntryItemsBuilder. The last of these is the type
 * that FeedAviaOffersSummaryEntryItemsBuilder_Factory produces. Each get call asks the three
 * providers in that order and passes the results to newInstance, which runs the builder's
 * constructor, so each call yields a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedAviaOffersSummaryItemBuilder_Factory implements Factory<FeedAviaOffersSummaryItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // This is the foundation DurationFormatter, a different type from the route duration formatter
  // that the entry items builder receives.
  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<FeedAviaOffersSummaryEntryItemsBuilder> entryItemsBuilderProvider;

  public FeedAviaOffersSummaryItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FeedAviaOffersSummaryEntryItemsBuilder> entryItemsBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.entryItemsBuilderProvider = entryItemsBuilderProvider;
  }

  @Override
  public FeedAviaOffersSummaryItemBuilder get() {
    // Left-to-right evaluation means the entry builder is requested last. If the price or duration
    // provider throws, no entry builder is requested.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get(), entryItemsBuilderProvider.get());
  }

  public static FeedAviaOffersSummaryItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FeedAviaOffersSummaryEntryItemsBuilder> entryItemsBuilderProvider) {
    return new FeedAviaOffersSummaryItemBuilder_Factory(priceFormatterProvider, durationFormatterProvider, entryItemsBuilderProvider);
  }

  // Lets code holding all three parts build the object without providers. The parameter order
  // matches the constructor, and the three types differ, so a misordered call fails to compile.
  public static FeedAviaOffersSummaryItemBuilder newInstance(PriceFormatter priceFormatter,
      DurationFormatter durationFormatter,
      FeedAviaOffersSummaryEntryItemsBuilder entryItemsBuilder) {
    return new FeedAviaOffersSummaryItemBuilder(priceFormatter, durationFormatter, entryItemsBuilder);
  }
}
