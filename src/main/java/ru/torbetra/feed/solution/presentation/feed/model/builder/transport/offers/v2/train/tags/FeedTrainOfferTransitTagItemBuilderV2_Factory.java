/*
 * Supplies FeedTrainOfferTransitTagItemBuilderV2 with no dependencies. get() routes through
 * newInstance to the no-argument constructor, producing a fresh object each time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags;

import dagger.internal.Factory;

public final class FeedTrainOfferTransitTagItemBuilderV2_Factory implements Factory<FeedTrainOfferTransitTagItemBuilderV2> {
  @Override
  public FeedTrainOfferTransitTagItemBuilderV2 get() {
    return newInstance();
  }

  public static FeedTrainOfferTransitTagItemBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainOfferTransitTagItemBuilderV2 newInstance() {
    return new FeedTrainOfferTransitTagItemBuilderV2();
  }

  /**
   * Created lazily when create() first touches this holder class, then shared by all callers.
   */
  private static final class InstanceHolder {
    private static final FeedTrainOfferTransitTagItemBuilderV2_Factory INSTANCE = new FeedTrainOfferTransitTagItemBuilderV2_Factory();
  }
}
