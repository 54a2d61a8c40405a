/*
 * Supplies BusFeedViewStateBuilder instances from providers of its three dependencies: the bus
 * offers view state builder, the bus offers summary item builder and the bus transport selector
 * item builder. create() or the constructor only store the providers. get() resolves each provider
 * and passes the values to newInstance(), which calls the constructor directly. Nothing built is
 * kept here, so each get() call yields a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.BusFeedOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus.FeedBusOffersSummaryItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.BusFeedTransportSelectorItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedViewStateBuilder_Factory implements Factory<BusFeedViewStateBuilder> {
  // Held as providers rather than values, so a dependency is resolved only when get() runs, not
  // when the factory is made.
  private final Provider<BusFeedOffersViewStateBuilder> offersViewStateBuilderProvider;

  private final Provider<FeedBusOffersSummaryItemBuilder> summaryItemBuilderProvider;

  private final Provider<BusFeedTransportSelectorItemBuilder> selectorItemBuilderProvider;

  public BusFeedViewStateBuilder_Factory(
      Provider<BusFeedOffersViewStateBuilder> offersViewStateBuilderProvider,
      Provider<FeedBusOffersSummaryItemBuilder> summaryItemBuilderProvider,
      Provider<BusFeedTransportSelectorItemBuilder> selectorItemBuilderProvider) {
    this.offersViewStateBuilderProvider = offersViewStateBuilderProvider;
    this.summaryItemBuilderProvider = summaryItemBuilderProvider;
    this.selectorItemBuilderProvider = selectorItemBuilderProvider;
  }

  @Override
  public BusFeedViewStateBuilder get() {
    // Each call asks every provider again, in the constructor's parameter order. Whether two built
    // instances share a dependency depends on how that provider is bound.
    return newInstance(offersViewStateBuilderProvider.get(), summaryItemBuilderProvider.get(), selectorItemBuilderProvider.get());
  }

  public static BusFeedViewStateBuilder_Factory create(
      Provider<BusFeedOffersViewStateBuilder> offersViewStateBuilderProvider,
      Provider<FeedBusOffersSummaryItemBuilder> summaryItemBuilderProvider,
      Provider<BusFeedTransportSelectorItemBuilder> selectorItemBuilderProvider) {
    // Only wraps the three providers; nothing is resolved until get().
    return new BusFeedViewStateBuilder_Factory(offersViewStateBuilderProvider, summaryItemBuilderProvider, selectorItemBuilderProvider);
  }

  public static BusFeedViewStateBuilder newInstance(BusFeedOffersViewStateBuilder offersViewStateBuilder,
      FeedBusOffersSummaryItemBuilder summaryItemBuilder,
      BusFeedTransportSelectorItemBuilder selectorItemBuilder) {
    // Lets a caller that already holds the three dependencies build the object without providers.
    return new BusFeedViewStateBuilder(offersViewStateBuilder, summaryItemBuilder, selectorItemBuilder);
  }
}
