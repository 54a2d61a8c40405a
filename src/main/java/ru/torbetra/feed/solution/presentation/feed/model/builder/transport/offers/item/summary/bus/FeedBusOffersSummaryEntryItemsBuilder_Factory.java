/*
 * Supplies FeedBusOffersSummaryEntryItemsBuilder objects to Dagger from providers of a
 * PriceFormatter, a FeedOffersSummaryRouteDurationFormatter and a
 * FeedBusOffersSummaryCriteriaFormatter. Each get call asks the providers in that order and passes
 * the three values to newInstance, which calls the builder's constructor, so every call returns a
 * new builder. It has the same shape as the avia and train entry factories, differing only in the
 * criteria formatter type.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedBusOffersSummaryCriteriaFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBusOffersSummaryEntryItemsBuilder_Factory implements Factory<FeedBusOffersSummaryEntryItemsBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // Receives the feed's route duration formatter, not the foundation DurationFormatter used by
  // FeedBusOffersSummaryItemBuilder_Factory.
  private final Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider;

  // The only dependency specific to buses. Its type keeps the avia and train criteria formatters
  // out of this builder at compile time.
  private final Provider<FeedBusOffersSummaryCriteriaFormatter> criteriaFormatterProvider;

  public FeedBusOffersSummaryEntryItemsBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider,
      Provider<FeedBusOffersSummaryCriteriaFormatter> criteriaFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.criteriaFormatterProvider = criteriaFormatterProvider;
  }

  @Override
  public FeedBusOffersSummaryEntryItemsBuilder get() {
    // Providers are read on every call, price first and criteria last. A throwing provider ends
    // the call before any builder exists.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get(), criteriaFormatterProvider.get());
  }

  public static FeedBusOffersSummaryEntryItemsBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider,
      Provider<FeedBusOffersSummaryCriteriaFormatter> criteriaFormatterProvider) {
    return new FeedBusOffersSummaryEntryItemsBuilder_Factory(priceFormatterProvider, durationFormatterProvider, criteriaFormatterProvider);
  }

  // Direct construction path that bypasses the providers. get uses it as well, so any change to
  // the builder's constructor only needs matching here.
  public static FeedBusOffersSummaryEntryItemsBuilder newInstance(PriceFormatter priceFormatter,
      FeedOffersSummaryRouteDurationFormatter durationFormatter,
      FeedBusOffersSummaryCriteriaFormatter criteriaFormatter) {
    return new FeedBusOffersSummaryEntryItemsBuilder(priceFormatter, durationFormatter, criteriaFormatter);
  }
}
