/*
 * Supplies AviaFeedViewStateBuilder objects to Dagger from three providers: an
 * AviaFeedOffersViewStateBuilder, a FeedAviaOffersSummaryItemBuilder and an
 * AviaFeedTransportSelectorItemBuilder. The summary and selector builders are the types that
 * FeedAviaOffersSummaryItemBuilder_Factory and AviaFeedTransportSelectorItemBuilder_Factory
 * produce, so one view state builder pulls in their price and duration formatters as well. Each
 * get call asks the three providers in that order and passes the results to newInstance, which
 * runs the constructor, so every call returns a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.AviaFeedOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia.FeedAviaOffersSummaryItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.AviaFeedTransportSelectorItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedViewStateBuilder_Factory implements Factory<AviaFeedViewStateBuilder> {
  private final Provider<AviaFeedOffersViewStateBuilder> offersViewStateBuilderProvider;

  // Yields a summary item builder that itself carries an entry items builder. Obtaining one
  // through its own factory can therefore construct several objects.
  private final Provider<FeedAviaOffersSummaryItemBuilder> summaryItemBuilderProvider;

  // Yields an AviaFeedTransportSelectorItemBuilder, built by its factory from a price formatter
  // and a duration formatter.
  private final Provider<AviaFeedTransportSelectorItemBuilder> selectorItemBuilderProvider;

  public AviaFeedViewStateBuilder_Factory(
      Provider<AviaFeedOffersViewStateBuilder> offersViewStateBuilderProvider,
      Provider<FeedAviaOffersSummaryItemBuilder> summaryItemBuilderProvider,
      Provider<AviaFeedTransportSelectorItemBuilder> selectorItemBuilderProvider) {
    this.offersViewStateBuilderProvider = offersViewStateBuilderProvider;
    this.summaryItemBuilderProvider = summaryItemBuilderProvider;
    this.selectorItemBuilderProvider = selectorItemBuilderProvider;
  }

  @Override
  public AviaFeedViewStateBuilder get() {
    // The providers are asked left to right: offers, then summary, then selector. If one throws,
    // the providers after it are not asked and no view state builder is created.
    return newInstance(offersViewStateBuilderProvider.get(), summaryItemBuilderProvider.get(), selectorItemBuilderProvider.get());
  }

  public static AviaFeedViewStateBuilder_Factory create(
      Provider<AviaFeedOffersViewStateBuilder> offersViewStateBuilderProvider,
      Provider<FeedAviaOffersSummaryItemBuilder> summaryItemBuilderProvider,
      Provider<AviaFeedTransportSelectorItemBuilder> selectorItemBuilderProvider) {
    return new AviaFeedViewStateBuilder_Factory(offersViewStateBuilderProvider, summaryItemBuilderProvider, selectorItemBuilderProvider);
  }

  // Builds the object from parts already in hand, with no provider involved. The three types
  // differ, so any reordering is a compile error.
  public static AviaFeedViewStateBuilder newInstance(AviaFeedOffersViewStateBuilder offersViewStateBuilder,
      FeedAviaOffersSummaryItemBuilder summaryItemBuilder,
      AviaFeedTransportSelectorItemBuilder selectorItemBuilder) {
    return new AviaFeedViewStateBuilder(offersViewStateBuilder, summaryItemBuilder, selectorItemBuilder);
  }
}
