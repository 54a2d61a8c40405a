/*
 * Supplies FeedTrainOffersSummaryItemBuilder objects to Dagger from providers of a PriceFormatter,
 * a DurationFormatter and a FeedTrainOffersSummaryEntryItemsBuilder. The last is the type that
 * FeedTrainOffersSummaryEntryItemsBuilder_Factory produces. Each get call asks the three providers
 * in that order and passes the results to newInstance, which runs the builder's constructor, so
 * every call yields a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedTrainOffersSummaryItemBuilder_Factory implements Factory<FeedTrainOffersSummaryItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // This is the foundation DurationFormatter, a different type from the route duration formatter
  // that the entry items builder is built with.
  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<FeedTrainOffersSummaryEntryItemsBuilder> entryItemBuilderProvider;

  public FeedTrainOffersSummaryItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FeedTrainOffersSummaryEntryItemsBuilder> entryItemBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.entryItemBuilderProvider = entryItemBuilderProvider;
  }

  @Override
  public FeedTrainOffersSummaryItemBuilder get() {
    // The entry builder provider is read last. An exception from the price or duration provider
    // means no entry builder is requested.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get(), entryItemBuilderProvider.get());
  }

  public static FeedTrainOffersSummaryItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FeedTrainOffersSummaryEntryItemsBuilder> entryItemBuilderProvider) {
    return new FeedTrainOffersSummaryItemBuilder_Factory(priceFormatterProvider, durationFormatterProvider, entryItemBuilderProvider);
  }

  // Direct construction path with no providers. Because the three parameter types differ, the
  // compiler rejects any reordering.
  public static FeedTrainOffersSummaryItemBuilder newInstance(PriceFormatter priceFormatter,
      DurationFormatter durationFormatter,
      FeedTrainOffersSummaryEntryItemsBuilder entryItemBuilder) {
    return new FeedTrainOffersSummaryItemBuilder(priceFormatter, durationFormatter, entryItemBuilder);
  }
}
