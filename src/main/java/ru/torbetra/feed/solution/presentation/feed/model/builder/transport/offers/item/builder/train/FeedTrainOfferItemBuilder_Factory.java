/*
 * Produces a FeedTrainOfferItemBuilder that wraps one FeedTrainOfferItemBuilderV2. On each get the
 * single provider is resolved and passed to newInstance. When that provider is the V2 factory,
 * every call also builds a new V2 builder with its ten dependencies, so the wrapper and its inner
 * builder are created together.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTrainOfferItemBuilder_Factory implements Factory<FeedTrainOfferItemBuilder> {
  private final Provider<FeedTrainOfferItemBuilderV2> itemBuilderV2Provider;

  public FeedTrainOfferItemBuilder_Factory(
      Provider<FeedTrainOfferItemBuilderV2> itemBuilderV2Provider) {
    this.itemBuilderV2Provider = itemBuilderV2Provider;
  }

  @Override
  public FeedTrainOfferItemBuilder get() {
    return newInstance(itemBuilderV2Provider.get());
  }

  public static FeedTrainOfferItemBuilder_Factory create(
      Provider<FeedTrainOfferItemBuilderV2> itemBuilderV2Provider) {
    return new FeedTrainOfferItemBuilder_Factory(itemBuilderV2Provider);
  }

  public static FeedTrainOfferItemBuilder newInstance(FeedTrainOfferItemBuilderV2 itemBuilderV2) {
    return new FeedTrainOfferItemBuilder(itemBuilderV2);
  }
}
