/*
 * Supplies FeedBusOfferServicesBuilderV2 objects, which take no dependencies.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus;

import dagger.internal.Factory;

public final class FeedBusOfferServicesBuilderV2_Factory
    implements Factory<FeedBusOfferServicesBuilderV2> {
  @Override
  public FeedBusOfferServicesBuilderV2 get() {
    return newInstance();
  }

  public static FeedBusOfferServicesBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedBusOfferServicesBuilderV2 newInstance() {
    return new FeedBusOfferServicesBuilderV2();
  }

  /**
   * Loaded only when create is first called, so the single shared factory is made at most once;
   * get still returns a new services builder each time.
   */
  private static final class InstanceHolder {
    private static final FeedBusOfferServicesBuilderV2_Factory INSTANCE = new FeedBusOfferServicesBuilderV2_Factory();
  }
}
