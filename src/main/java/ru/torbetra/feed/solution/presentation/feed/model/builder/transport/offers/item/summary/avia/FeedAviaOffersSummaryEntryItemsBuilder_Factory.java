/*
 * Supplies FeedAviaOffersSummaryEntryItemsBuilder objects to Dagger from providers of a
 * PriceFormatter, a FeedOffersSummaryRouteDurationFormatter and a
 * FeedAviaOffersSummaryCriteriaFormatter. Each get call takes one value from each provider in that
 * order and hands them to newInstance, which calls the builder's constructor, so every call
 * returns a new builder. The bus and train entry factories take the same price and route duration
 * formatter types and differ only in the criteria formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedAviaOffersSummaryCriteriaFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedAviaOffersSummaryEntryItemsBuilder_Factory implements Factory<FeedAviaOffersSummaryEntryItemsBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // This is the feed's own route duration formatter, not the foundation DurationFormatter that
  // FeedAviaOffersSummaryItemBuilder_Factory takes.
  private final Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider;

  // The only dependency specific to air transport. Swapping it for the bus or train criteria
  // formatter type would not compile against this builder's constructor.
  private final Provider<FeedAviaOffersSummaryCriteriaFormatter> criteriaFormatterProvider;

  public FeedAviaOffersSummaryEntryItemsBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider,
      Provider<FeedAviaOffersSummaryCriteriaFormatter> criteriaFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.criteriaFormatterProvider = criteriaFormatterProvider;
  }

  @Override
  public FeedAviaOffersSummaryEntryItemsBuilder get() {
    // The three providers are asked left to right: price, then duration, then criteria. An
    // exception from any of them stops the call before construction.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get(), criteriaFormatterProvider.get());
  }

  public static FeedAviaOffersSummaryEntryItemsBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider,
      Provider<FeedAviaOffersSummaryCriteriaFormatter> criteriaFormatterProvider) {
    return new FeedAviaOffersSummaryEntryItemsBuilder_Factory(priceFormatterProvider, durationFormatterProvider, criteriaFormatterProvider);
  }

  // Builds the object straight from formatters already in hand, with no provider involved. get
  // routes through here too, so the argument order must stay in step with the builder's
  // constructor.
  public static FeedAviaOffersSummaryEntryItemsBuilder newInstance(PriceFormatter priceFormatter,
      FeedOffersSummaryRouteDurationFormatter durationFormatter,
      FeedAviaOffersSummaryCriteriaFormatter criteriaFormatter) {
    return new FeedAviaOffersSummaryEntryItemsBuilder(priceFormatter, durationFormatter, criteriaFormatter);
  }
}
