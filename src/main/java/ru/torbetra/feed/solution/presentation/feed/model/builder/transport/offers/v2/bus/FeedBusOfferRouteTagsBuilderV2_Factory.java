/*
 * Creates FeedBusOfferRouteTagsBuilderV2 objects, each wrapping a carriers tags builder taken from
 * a single stored provider. get resolves that provider on every call and delegates construction to
 * newInstance. create builds the factory around a given provider.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferCarriersTagsBuilderV2;

public final class FeedBusOfferRouteTagsBuilderV2_Factory
    implements Factory<FeedBusOfferRouteTagsBuilderV2> {
  private final Provider<FeedOfferCarriersTagsBuilderV2> carriersBuilderProvider;

  public FeedBusOfferRouteTagsBuilderV2_Factory(
      Provider<FeedOfferCarriersTagsBuilderV2> carriersBuilderProvider) {
    this.carriersBuilderProvider = carriersBuilderProvider;
  }

  @Override
  public FeedBusOfferRouteTagsBuilderV2 get() {
    // A new tags builder is made on each call. The carriers builder inside it may be shared or
    // fresh, depending on its provider's scoping.
    return newInstance(carriersBuilderProvider.get());
  }

  public static FeedBusOfferRouteTagsBuilderV2_Factory create(
      Provider<FeedOfferCarriersTagsBuilderV2> carriersBuilderProvider) {
    return new FeedBusOfferRouteTagsBuilderV2_Factory(carriersBuilderProvider);
  }

  public static FeedBusOfferRouteTagsBuilderV2 newInstance(
      FeedOfferCarriersTagsBuilderV2 carriersBuilder) {
    return new FeedBusOfferRouteTagsBuilderV2(carriersBuilder);
  }
}
