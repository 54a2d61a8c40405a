/*
 * Supplies FeedBusOfferLoungeLabelBuilderV2 objects, which take no dependencies; each get call
 * builds a new one through newInstance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus;

import dagger.internal.Factory;

public final class FeedBusOfferLoungeLabelBuilderV2_Factory
    implements Factory<FeedBusOfferLoungeLabelBuilderV2> {
  @Override
  public FeedBusOfferLoungeLabelBuilderV2 get() {
    return newInstance();
  }

  public static FeedBusOfferLoungeLabelBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedBusOfferLoungeLabelBuilderV2 newInstance() {
    return new FeedBusOfferLoungeLabelBuilderV2();
  }

  /**
   * The holder defers making the shared factory until create first touches it, and class
   * initialization runs that creation only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FeedBusOfferLoungeLabelBuilderV2_Factory INSTANCE = new FeedBusOfferLoungeLabelBuilderV2_Factory();
  }
}
