/*
 * Supplies FeedAviaOfferTransportChangeTagItemBuilderV2 instances from a stateless factory.
 * newInstance() calls the no-argument constructor, and get() simply delegates to it.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags;

import dagger.internal.Factory;

public final class FeedAviaOfferTransportChangeTagItemBuilderV2_Factory implements Factory<FeedAviaOfferTransportChangeTagItemBuilderV2> {
  @Override
  public FeedAviaOfferTransportChangeTagItemBuilderV2 get() {
    // Each call yields a separate builder, even though the factory itself is a single instance
    // reached through create().
    return newInstance();
  }

  public static FeedAviaOfferTransportChangeTagItemBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedAviaOfferTransportChangeTagItemBuilderV2 newInstance() {
    return new FeedAviaOfferTransportChangeTagItemBuilderV2();
  }

  private static final class InstanceHolder {
    private static final FeedAviaOfferTransportChangeTagItemBuilderV2_Factory INSTANCE = new FeedAviaOfferTransportChangeTagItemBuilderV2_Factory();
  }
}
