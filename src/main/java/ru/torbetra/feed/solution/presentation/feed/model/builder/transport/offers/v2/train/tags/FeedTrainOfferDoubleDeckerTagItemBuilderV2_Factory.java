/*
 * Supplies FeedTrainOfferDoubleDeckerTagItemBuilderV2, which takes no dependencies, so each get()
 * just calls the no-argument constructor through newInstance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags;

import dagger.internal.Factory;

public final class FeedTrainOfferDoubleDeckerTagItemBuilderV2_Factory implements Factory<FeedTrainOfferDoubleDeckerTagItemBuilderV2> {
  @Override
  public FeedTrainOfferDoubleDeckerTagItemBuilderV2 get() {
    return newInstance();
  }

  public static FeedTrainOfferDoubleDeckerTagItemBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainOfferDoubleDeckerTagItemBuilderV2 newInstance() {
    return new FeedTrainOfferDoubleDeckerTagItemBuilderV2();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final FeedTrainOfferDoubleDeckerTagItemBuilderV2_Factory INSTANCE = new FeedTrainOfferDoubleDeckerTagItemBuilderV2_Factory();
  }
}
