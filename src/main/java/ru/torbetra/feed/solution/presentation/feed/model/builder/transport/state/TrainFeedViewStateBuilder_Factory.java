/*
 * Supplies TrainFeedViewStateBuilder from providers of its three dependencies: the train offers
 * view state builder, the train offers summary item builder and the train transport selector item
 * builder. create() or the constructor keep the providers. get() resolves them and calls
 * newInstance(), which invokes the constructor. Nothing is cached, so every get() gives a new
 * builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.TrainFeedOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train.FeedTrainOffersSummaryItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.TrainFeedTransportSelectorItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedViewStateBuilder_Factory implements Factory<TrainFeedViewStateBuilder> {
  // Providers, not values, so nothing is resolved until get() runs.
  private final Provider<TrainFeedOffersViewStateBuilder> offersViewStateBuilderProvider;

  private final Provider<FeedTrainOffersSummaryItemBuilder> summaryItemBuilderProvider;

  private final Provider<TrainFeedTransportSelectorItemBuilder> selectorItemBuilderProvider;

  public TrainFeedViewStateBuilder_Factory(
      Provider<TrainFeedOffersViewStateBuilder> offersViewStateBuilderProvider,
      Provider<FeedTrainOffersSummaryItemBuilder> summaryItemBuilderProvider,
      Provider<TrainFeedTransportSelectorItemBuilder> selectorItemBuilderProvider) {
    this.offersViewStateBuilderProvider = offersViewStateBuilderProvider;
    this.summaryItemBuilderProvider = summaryItemBuilderProvider;
    this.selectorItemBuilderProvider = selectorItemBuilderProvider;
  }

  @Override
  public TrainFeedViewStateBuilder get() {
    // All three are resolved anew on each call, in the constructor's order. Whether two builders
    // share a dependency depends on how its provider is bound.
    return newInstance(offersViewStateBuilderProvider.get(), summaryItemBuilderProvider.get(), selectorItemBuilderProvider.get());
  }

  public static TrainFeedViewStateBuilder_Factory create(
      Provider<TrainFeedOffersViewStateBuilder> offersViewStateBuilderProvider,
      Provider<FeedTrainOffersSummaryItemBuilder> summaryItemBuilderProvider,
      Provider<TrainFeedTransportSelectorItemBuilder> selectorItemBuilderProvider) {
    // Wraps the providers without resolving them.
    return new TrainFeedViewStateBuilder_Factory(offersViewStateBuilderProvider, summaryItemBuilderProvider, selectorItemBuilderProvider);
  }

  public static TrainFeedViewStateBuilder newInstance(TrainFeedOffersViewStateBuilder offersViewStateBuilder,
      FeedTrainOffersSummaryItemBuilder summaryItemBuilder,
      TrainFeedTransportSelectorItemBuilder selectorItemBuilder) {
    // Builds the object from values already at hand, bypassing the providers.
    return new TrainFeedViewStateBuilder(offersViewStateBuilder, summaryItemBuilder, selectorItemBuilder);
  }
}
