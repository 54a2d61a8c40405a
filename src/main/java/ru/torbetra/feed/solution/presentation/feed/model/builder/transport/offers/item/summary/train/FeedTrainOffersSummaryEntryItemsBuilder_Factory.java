/*
 * Supplies FeedTrainOffersSummaryEntryItemsBuilder objects to Dagger from providers of a
 * PriceFormatter, a FeedOffersSummaryRouteDurationFormatter and a
 * FeedTrainOffersSummaryCriteriaFormatter. Each get call takes one value from each provider in
 * that order and passes them to newInstance, which calls the builder's constructor, so every call
 * returns a new builder. It mirrors the avia and bus entry factories; only the criteria formatter
 * type differs.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedTrainOffersSummaryCriteriaFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedTrainOffersSummaryEntryItemsBuilder_Factory implements Factory<FeedTrainOffersSummaryEntryItemsBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // Receives the feed's route duration formatter, not the foundation DurationFormatter that
  // FeedTrainOffersSummaryItemBuilder_Factory takes.
  private final Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider;

  // The only dependency specific to trains. Its distinct type stops the avia or bus criteria
  // formatter from being wired into this builder.
  private final Provider<FeedTrainOffersSummaryCriteriaFormatter> criteriaFormatterProvider;

  public FeedTrainOffersSummaryEntryItemsBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider,
      Provider<FeedTrainOffersSummaryCriteriaFormatter> criteriaFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.criteriaFormatterProvider = criteriaFormatterProvider;
  }

  @Override
  public FeedTrainOffersSummaryEntryItemsBuilder get() {
    // Arguments are evaluated left to right: price, then duration, then criteria. An exception
    // from any provider stops the call before construction.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get(), criteriaFormatterProvider.get());
  }

  public static FeedTrainOffersSummaryEntryItemsBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOffersSummaryRouteDurationFormatter> durationFormatterProvider,
      Provider<FeedTrainOffersSummaryCriteriaFormatter> criteriaFormatterProvider) {
    return new FeedTrainOffersSummaryEntryItemsBuilder_Factory(priceFormatterProvider, durationFormatterProvider, criteriaFormatterProvider);
  }

  // Builds the object straight from formatters already in hand. get delegates here, so the
  // parameter order must follow the builder's constructor.
  public static FeedTrainOffersSummaryEntryItemsBuilder newInstance(PriceFormatter priceFormatter,
      FeedOffersSummaryRouteDurationFormatter durationFormatter,
      FeedTrainOffersSummaryCriteriaFormatter criteriaFormatter) {
    return new FeedTrainOffersSummaryEntryItemsBuilder(priceFormatter, durationFormatter, criteriaFormatter);
  }
}
