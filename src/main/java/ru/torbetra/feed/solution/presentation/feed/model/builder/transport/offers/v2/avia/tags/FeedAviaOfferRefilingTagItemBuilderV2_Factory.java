/*
 * Supplies FeedAviaOfferRefilingTagItemBuilderV2 instances, which need no dependencies. create()
 * always returns the same factory, while get() always returns a fresh builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags;

import dagger.internal.Factory;

public final class FeedAviaOfferRefilingTagItemBuilderV2_Factory implements Factory<FeedAviaOfferRefilingTagItemBuilderV2> {
  @Override
  public FeedAviaOfferRefilingTagItemBuilderV2 get() {
    return newInstance();
  }

  public static FeedAviaOfferRefilingTagItemBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedAviaOfferRefilingTagItemBuilderV2 newInstance() {
    return new FeedAviaOfferRefilingTagItemBuilderV2();
  }

  /**
   * INSTANCE is created when this nested class is first touched, which happens only inside
   * create().
   */
  private static final class InstanceHolder {
    private static final FeedAviaOfferRefilingTagItemBuilderV2_Factory INSTANCE = new FeedAviaOfferRefilingTagItemBuilderV2_Factory();
  }
}
