/*
 * Supplies FeedAviaOfferRouteTagsBuilderV2 instances. It collects a carriers tags builder and four
 * single-tag item builders (charter, separate tickets, refiling and transport change) from
 * providers. Suppose these providers are the parameterless factories in this package. Each route
 * tags builder then receives its own item builders, because those factories construct a new one on
 * every get().
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferCarriersTagsBuilderV2;

public final class FeedAviaOfferRouteTagsBuilderV2_Factory implements Factory<FeedAviaOfferRouteTagsBuilderV2> {
  private final Provider<FeedOfferCarriersTagsBuilderV2> carriersBuilderProvider;

  private final Provider<FeedAviaOfferCharterTagItemBuilderV2> charterBuilderProvider;

  private final Provider<FeedAviaOfferSeparateTicketsTagItemBuilderV2> separateTicketsLabelItemBuilderV2Provider;

  private final Provider<FeedAviaOfferRefilingTagItemBuilderV2> refilingBuilderProvider;

  private final Provider<FeedAviaOfferTransportChangeTagItemBuilderV2> transportChangeBuilderProvider;

  /**
   * Stores references only. No item builder is created until get() runs.
   */
  public FeedAviaOfferRouteTagsBuilderV2_Factory(
      Provider<FeedOfferCarriersTagsBuilderV2> carriersBuilderProvider,
      Provider<FeedAviaOfferCharterTagItemBuilderV2> charterBuilderProvider,
      Provider<FeedAviaOfferSeparateTicketsTagItemBuilderV2> separateTicketsLabelItemBuilderV2Provider,
      Provider<FeedAviaOfferRefilingTagItemBuilderV2> refilingBuilderProvider,
      Provider<FeedAviaOfferTransportChangeTagItemBuilderV2> transportChangeBuilderProvider) {
    this.carriersBuilderProvider = carriersBuilderProvider;
    this.charterBuilderProvider = charterBuilderProvider;
    this.separateTicketsLabelItemBuilderV2Provider = separateTicketsLabelItemBuilderV2Provider;
    this.refilingBuilderProvider = refilingBuilderProvider;
    this.transportChangeBuilderProvider = transportChangeBuilderProvider;
  }

  @Override
  public FeedAviaOfferRouteTagsBuilderV2 get() {
    // All five providers are asked on every call, in constructor order. One failing provider
    // aborts the call before the tags builder is created.
    return newInstance(carriersBuilderProvider.get(), charterBuilderProvider.get(), separateTicketsLabelItemBuilderV2Provider.get(), refilingBuilderProvider.get(), transportChangeBuilderProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory. The providers themselves are shared by
   * reference, not copied.
   */
  public static FeedAviaOfferRouteTagsBuilderV2_Factory create(
      Provider<FeedOfferCarriersTagsBuilderV2> carriersBuilderProvider,
      Provider<FeedAviaOfferCharterTagItemBuilderV2> charterBuilderProvider,
      Provider<FeedAviaOfferSeparateTicketsTagItemBuilderV2> separateTicketsLabelItemBuilderV2Provider,
      Provider<FeedAviaOfferRefilingTagItemBuilderV2> refilingBuilderProvider,
      Provider<FeedAviaOfferTransportChangeTagItemBuilderV2> transportChangeBuilderProvider) {
    return new FeedAviaOfferRouteTagsBuilderV2_Factory(carriersBuilderProvider, charterBuilderProvider, separateTicketsLabelItemBuilderV2Provider, refilingBuilderProvider, transportChangeBuilderProvider);
  }

  /**
   * Constructs the tags builder from resolved objects, passing them by position in the order the
   * constructor expects.
   */
  public static FeedAviaOfferRouteTagsBuilderV2 newInstance(
      FeedOfferCarriersTagsBuilderV2 carriersBuilder,
      FeedAviaOfferCharterTagItemBuilderV2 charterBuilder,
      FeedAviaOfferSeparateTicketsTagItemBuilderV2 separateTicketsLabelItemBuilder,
      FeedAviaOfferRefilingTagItemBuilderV2 refilingBuilder,
      FeedAviaOfferTransportChangeTagItemBuilderV2 transportChangeBuilder) {
    return new FeedAviaOfferRouteTagsBuilderV2(carriersBuilder, charterBuilder, separateTicketsLabelItemBuilder, refilingBuilder, transportChangeBuilder);
  }
}
