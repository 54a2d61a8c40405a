/*
 * Builds FeedTrainOfferRouteTagsBuilderV2 from three collaborators: a carriers tags builder, a
 * transit tag item builder and a station-change tag item builder. The factory holds one provider
 * per collaborator. get() resolves all three and hands them to newInstance, which passes them to
 * the constructor in the same order. create is the static entry that wires the three providers
 * into a new factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTrainOfferRouteTagsBuilderV2_Factory implements Factory<FeedTrainOfferRouteTagsBuilderV2> {
  private final Provider<FeedTrainOfferCarriersTagsBuilderV2> carriersBuilderProvider;

  private final Provider<FeedTrainOfferTransitTagItemBuilderV2> transitBuilderProvider;

  private final Provider<FeedTrainOfferStationChangeTagItemBuilderV2> stationChangeBuilderProvider;

  public FeedTrainOfferRouteTagsBuilderV2_Factory(
      Provider<FeedTrainOfferCarriersTagsBuilderV2> carriersBuilderProvider,
      Provider<FeedTrainOfferTransitTagItemBuilderV2> transitBuilderProvider,
      Provider<FeedTrainOfferStationChangeTagItemBuilderV2> stationChangeBuilderProvider) {
    this.carriersBuilderProvider = carriersBuilderProvider;
    this.transitBuilderProvider = transitBuilderProvider;
    this.stationChangeBuilderProvider = stationChangeBuilderProvider;
  }

  @Override
  public FeedTrainOfferRouteTagsBuilderV2 get() {
    // Providers are called left to right: carriers first, then transit, then station change.
    // newInstance has no checks, so whatever each provider returns goes straight into the
    // constructor.
    return newInstance(carriersBuilderProvider.get(), transitBuilderProvider.get(), stationChangeBuilderProvider.get());
  }

  public static FeedTrainOfferRouteTagsBuilderV2_Factory create(
      Provider<FeedTrainOfferCarriersTagsBuilderV2> carriersBuilderProvider,
      Provider<FeedTrainOfferTransitTagItemBuilderV2> transitBuilderProvider,
      Provider<FeedTrainOfferStationChangeTagItemBuilderV2> stationChangeBuilderProvider) {
    return new FeedTrainOfferRouteTagsBuilderV2_Factory(carriersBuilderProvider, transitBuilderProvider, stationChangeBuilderProvider);
  }

  /**
   * Callable directly with ready instances, bypassing the providers entirely.
   */
  public static FeedTrainOfferRouteTagsBuilderV2 newInstance(
      FeedTrainOfferCarriersTagsBuilderV2 carriersBuilder, FeedTrainOfferTransitTagItemBuilderV2 transitBuilder,
      FeedTrainOfferStationChangeTagItemBuilderV2 stationChangeBuilder) {
    return new FeedTrainOfferRouteTagsBuilderV2(carriersBuilder, transitBuilder, stationChangeBuilder);
  }
}
