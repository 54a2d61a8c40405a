/*
 * Supplies FeedTrainOfferStationChangeTagItemBuilderV2, which needs no dependencies. get()
 * delegates to newInstance, which calls the no-argument constructor, so each call yields a new
 * object.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags;

import dagger.internal.Factory;

public final class FeedTrainOfferStationChangeTagItemBuilderV2_Factory implements Factory<FeedTrainOfferStationChangeTagItemBuilderV2> {
  @Override
  public FeedTrainOfferStationChangeTagItemBuilderV2 get() {
    return newInstance();
  }

  public static FeedTrainOfferStationChangeTagItemBuilderV2_Factory create() {
    // Always returns the same holder-held factory rather than allocating one per call.
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainOfferStationChangeTagItemBuilderV2 newInstance() {
    return new FeedTrainOfferStationChangeTagItemBuilderV2();
  }

  private static final class InstanceHolder {
    private static final FeedTrainOfferStationChangeTagItemBuilderV2_Factory INSTANCE = new FeedTrainOfferStationChangeTagItemBuilderV2_Factory();
  }
}
