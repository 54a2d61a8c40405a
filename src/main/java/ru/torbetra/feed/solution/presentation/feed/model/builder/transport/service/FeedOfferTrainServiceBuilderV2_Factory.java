/*
 * Creates FeedOfferTrainServiceBuilderV2 around a single FeedTrainTransitServicesUiModelBuilderV2
 * dependency that is obtained lazily from a Provider.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainTransitServicesUiModelBuilderV2;

public final class FeedOfferTrainServiceBuilderV2_Factory implements Factory<FeedOfferTrainServiceBuilderV2> {
  /**
   * The provider is stored rather than resolved at construction, so the transit services builder
   * is fetched only when get() is called.
   */
  private final Provider<FeedTrainTransitServicesUiModelBuilderV2> transitServicesBuilderProvider;

  public FeedOfferTrainServiceBuilderV2_Factory(
      Provider<FeedTrainTransitServicesUiModelBuilderV2> transitServicesBuilderProvider) {
    this.transitServicesBuilderProvider = transitServicesBuilderProvider;
  }

  /**
   * Each call produces a new train service builder; whether the transit builder is reused across
   * calls is decided by the provider.
   */
  @Override
  public FeedOfferTrainServiceBuilderV2 get() {
    return newInstance(transitServicesBuilderProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the holder-based shared instance used for the bus
   * builder.
   */
  public static FeedOfferTrainServiceBuilderV2_Factory create(
      Provider<FeedTrainTransitServicesUiModelBuilderV2> transitServicesBuilderProvider) {
    return new FeedOfferTrainServiceBuilderV2_Factory(transitServicesBuilderProvider);
  }

  public static FeedOfferTrainServiceBuilderV2 newInstance(
      FeedTrainTransitServicesUiModelBuilderV2 transitServicesBuilder) {
    return new FeedOfferTrainServiceBuilderV2(transitServicesBuilder);
  }
}
