/*
 * Supplies FeedBusPlacesCountTextBuilderV2 objects with no dependencies. This builder is one of
 * the three collaborators FeedBusOfferPriceBuilderV2_Factory passes to the price builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus;

import dagger.internal.Factory;

public final class FeedBusPlacesCountTextBuilderV2_Factory
    implements Factory<FeedBusPlacesCountTextBuilderV2> {
  @Override
  public FeedBusPlacesCountTextBuilderV2 get() {
    return newInstance();
  }

  public static FeedBusPlacesCountTextBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedBusPlacesCountTextBuilderV2 newInstance() {
    return new FeedBusPlacesCountTextBuilderV2();
  }

  /**
   * Holds the one factory that create returns; it is built on first access and reused after that.
   */
  private static final class InstanceHolder {
    private static final FeedBusPlacesCountTextBuilderV2_Factory INSTANCE = new FeedBusPlacesCountTextBuilderV2_Factory();
  }
}
