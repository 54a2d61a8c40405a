/*
 * Supplies FeedAviaOfferCharterTagItemBuilderV2 instances. The builder needs no dependencies, so
 * the factory carries no state and one shared factory serves every caller.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags;

import dagger.internal.Factory;

public final class FeedAviaOfferCharterTagItemBuilderV2_Factory implements Factory<FeedAviaOfferCharterTagItemBuilderV2> {
  @Override
  public FeedAviaOfferCharterTagItemBuilderV2 get() {
    return newInstance();
  }

  public static FeedAviaOfferCharterTagItemBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedAviaOfferCharterTagItemBuilderV2 newInstance() {
    return new FeedAviaOfferCharterTagItemBuilderV2();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, which gives a lazily built
   * single factory without locking.
   */
  private static final class InstanceHolder {
    private static final FeedAviaOfferCharterTagItemBuilderV2_Factory INSTANCE = new FeedAviaOfferCharterTagItemBuilderV2_Factory();
  }
}
