/*
 * Supplies FeedTrainOfferCarriersTagsBuilderV2 instances to a Dagger graph. get() asks the held
 * provider for a double-decker tag item builder and passes it to newInstance, which calls the
 * constructor. create wraps a provider into a new factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTrainOfferCarriersTagsBuilderV2_Factory implements Factory<FeedTrainOfferCarriersTagsBuilderV2> {
  /**
   * Queried anew on every get(), so each product receives whatever builder the provider returns at
   * that moment.
   */
  private final Provider<FeedTrainOfferDoubleDeckerTagItemBuilderV2> doubleDeckerBuilderProvider;

  public FeedTrainOfferCarriersTagsBuilderV2_Factory(
      Provider<FeedTrainOfferDoubleDeckerTagItemBuilderV2> doubleDeckerBuilderProvider) {
    this.doubleDeckerBuilderProvider = doubleDeckerBuilderProvider;
  }

  @Override
  public FeedTrainOfferCarriersTagsBuilderV2 get() {
    return newInstance(doubleDeckerBuilderProvider.get());
  }

  public static FeedTrainOfferCarriersTagsBuilderV2_Factory create(
      Provider<FeedTrainOfferDoubleDeckerTagItemBuilderV2> doubleDeckerBuilderProvider) {
    return new FeedTrainOfferCarriersTagsBuilderV2_Factory(doubleDeckerBuilderProvider);
  }

  public static FeedTrainOfferCarriersTagsBuilderV2 newInstance(
      FeedTrainOfferDoubleDeckerTagItemBuilderV2 doubleDeckerBuilder) {
    return new FeedTrainOfferCarriersTagsBuilderV2(doubleDeckerBuilder);
  }
}
