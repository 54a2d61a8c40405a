/*
 * Supplies FeedAviaOfferSeparateTicketsTagItemBuilderV2 instances. The builder takes no
 * constructor arguments, so the factory has no fields and needs only one shared instance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags;

import dagger.internal.Factory;

public final class FeedAviaOfferSeparateTicketsTagItemBuilderV2_Factory implements Factory<FeedAviaOfferSeparateTicketsTagItemBuilderV2> {
  @Override
  public FeedAviaOfferSeparateTicketsTagItemBuilderV2 get() {
    return newInstance();
  }

  /**
   * Returns the holder's single factory, so repeated calls give the same object by reference.
   */
  public static FeedAviaOfferSeparateTicketsTagItemBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedAviaOfferSeparateTicketsTagItemBuilderV2 newInstance() {
    return new FeedAviaOfferSeparateTicketsTagItemBuilderV2();
  }

  private static final class InstanceHolder {
    private static final FeedAviaOfferSeparateTicketsTagItemBuilderV2_Factory INSTANCE = new FeedAviaOfferSeparateTicketsTagItemBuilderV2_Factory();
  }
}
