/*
 * Builds FeedOfferServicesInfoContentConfigBuilderV2 from a bus service builder and a train
 * service builder, each pulled from its own Provider only when get() runs. create() wraps the
 * providers, while newInstance() accepts already-built objects.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedOfferServicesInfoContentConfigBuilderV2_Factory implements Factory<FeedOfferServicesInfoContentConfigBuilderV2> {
  private final Provider<FeedOfferBusServiceBuilderV2> busServiceBuilderProvider;

  private final Provider<FeedOfferTrainServiceBuilderV2> trainServiceBuilderProvider;

  public FeedOfferServicesInfoContentConfigBuilderV2_Factory(
      Provider<FeedOfferBusServiceBuilderV2> busServiceBuilderProvider,
      Provider<FeedOfferTrainServiceBuilderV2> trainServiceBuilderProvider) {
    this.busServiceBuilderProvider = busServiceBuilderProvider;
    this.trainServiceBuilderProvider = trainServiceBuilderProvider;
  }

  /**
   * Queries both providers on every call, bus first and then train, so whether the returned
   * sub-builders are shared depends on those providers, not on this factory.
   */
  @Override
  public FeedOfferServicesInfoContentConfigBuilderV2 get() {
    return newInstance(busServiceBuilderProvider.get(), trainServiceBuilderProvider.get());
  }

  public static FeedOfferServicesInfoContentConfigBuilderV2_Factory create(
      Provider<FeedOfferBusServiceBuilderV2> busServiceBuilderProvider,
      Provider<FeedOfferTrainServiceBuilderV2> trainServiceBuilderProvider) {
    return new FeedOfferServicesInfoContentConfigBuilderV2_Factory(busServiceBuilderProvider, trainServiceBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold both builders; they are passed through
   * in constructor order.
   */
  public static FeedOfferServicesInfoContentConfigBuilderV2 newInstance(
      FeedOfferBusServiceBuilderV2 busServiceBuilder,
      FeedOfferTrainServiceBuilderV2 trainServiceBuilder) {
    return new FeedOfferServicesInfoContentConfigBuilderV2(busServiceBuilder, trainServiceBuilder);
  }
}
