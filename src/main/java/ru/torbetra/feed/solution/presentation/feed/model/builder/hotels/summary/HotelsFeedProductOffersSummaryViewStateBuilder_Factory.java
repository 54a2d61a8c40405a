/*
 * Supplies HotelsFeedProductOffersSummaryViewStateBuilder objects, the largest set of dependencies
 * in this group: a PriceFormatter, a FeedHotelsOffersSummaryBuilder and a
 * HotelsFeedOfferSummaryEntryItemBuilder. Each dependency has its own provider field, and get()
 * queries all three in that order before handing them to newInstance. The entry item builder
 * itself needs a PriceFormatter, so one get() may ask for a formatter twice, once directly and
 * once through that builder's own factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedProductOffersSummaryViewStateBuilder_Factory implements Factory<HotelsFeedProductOffersSummaryViewStateBuilder> {
  // Resolved separately from the formatter the entry item builder receives, so the two are the
  // same object only if the binding is scoped.
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<FeedHotelsOffersSummaryBuilder> offersSummaryBuilderProvider;

  private final Provider<HotelsFeedOfferSummaryEntryItemBuilder> summaryEntryItemBuilderProvider;

  public HotelsFeedProductOffersSummaryViewStateBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedHotelsOffersSummaryBuilder> offersSummaryBuilderProvider,
      Provider<HotelsFeedOfferSummaryEntryItemBuilder> summaryEntryItemBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.offersSummaryBuilderProvider = offersSummaryBuilderProvider;
    this.summaryEntryItemBuilderProvider = summaryEntryItemBuilderProvider;
  }

  @Override
  public HotelsFeedProductOffersSummaryViewStateBuilder get() {
    // Arguments are evaluated left to right, so the formatter, offers summary builder and entry
    // item builder are obtained in that order; a new view state builder results each time.
    return newInstance(priceFormatterProvider.get(), offersSummaryBuilderProvider.get(), summaryEntryItemBuilderProvider.get());
  }

  public static HotelsFeedProductOffersSummaryViewStateBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedHotelsOffersSummaryBuilder> offersSummaryBuilderProvider,
      Provider<HotelsFeedOfferSummaryEntryItemBuilder> summaryEntryItemBuilderProvider) {
    return new HotelsFeedProductOffersSummaryViewStateBuilder_Factory(priceFormatterProvider, offersSummaryBuilderProvider, summaryEntryItemBuilderProvider);
  }

  // Parameter order must match the constructor, since all three are passed positionally.
  public static HotelsFeedProductOffersSummaryViewStateBuilder newInstance(PriceFormatter priceFormatter,
      FeedHotelsOffersSummaryBuilder offersSummaryBuilder,
      HotelsFeedOfferSummaryEntryItemBuilder summaryEntryItemBuilder) {
    return new HotelsFeedProductOffersSummaryViewStateBuilder(priceFormatter, offersSummaryBuilder, summaryEntryItemBuilder);
  }
}
