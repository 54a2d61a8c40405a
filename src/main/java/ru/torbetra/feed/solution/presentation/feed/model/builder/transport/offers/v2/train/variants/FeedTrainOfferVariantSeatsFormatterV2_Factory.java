/*
 * Supplies FeedTrainOfferVariantSeatsFormatterV2, which has no dependencies. get() calls
 * newInstance, which invokes the no-argument constructor, so each call returns a new formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants;

import dagger.internal.Factory;

public final class FeedTrainOfferVariantSeatsFormatterV2_Factory implements Factory<FeedTrainOfferVariantSeatsFormatterV2> {
  @Override
  public FeedTrainOfferVariantSeatsFormatterV2 get() {
    return newInstance();
  }

  public static FeedTrainOfferVariantSeatsFormatterV2_Factory create() {
    // Hands out the single holder-held factory, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainOfferVariantSeatsFormatterV2 newInstance() {
    return new FeedTrainOfferVariantSeatsFormatterV2();
  }

  private static final class InstanceHolder {
    private static final FeedTrainOfferVariantSeatsFormatterV2_Factory INSTANCE = new FeedTrainOfferVariantSeatsFormatterV2_Factory();
  }
}
