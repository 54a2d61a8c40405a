/*
 * Supplies FeedTrainTransitServicesUiModelBuilderV2 objects, which
 * FeedTrainOfferServicesBuilderV2_Factory takes through its provider. The builder needs no
 * arguments, so create() shares one factory and get() returns a new builder each time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train;

import dagger.internal.Factory;

public final class FeedTrainTransitServicesUiModelBuilderV2_Factory implements Factory<FeedTrainTransitServicesUiModelBuilderV2> {
  @Override
  public FeedTrainTransitServicesUiModelBuilderV2 get() {
    return newInstance();
  }

  public static FeedTrainTransitServicesUiModelBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainTransitServicesUiModelBuilderV2 newInstance() {
    return new FeedTrainTransitServicesUiModelBuilderV2();
  }

  /**
   * Holder class used only so that INSTANCE is initialised lazily and once, when create() first
   * runs.
   */
  private static final class InstanceHolder {
    private static final FeedTrainTransitServicesUiModelBuilderV2_Factory INSTANCE = new FeedTrainTransitServicesUiModelBuilderV2_Factory();
  }
}
