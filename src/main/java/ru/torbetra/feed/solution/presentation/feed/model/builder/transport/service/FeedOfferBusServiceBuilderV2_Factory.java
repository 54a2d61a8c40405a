/*
 * Supplies FeedOfferBusServiceBuilderV2 to Dagger; the builder needs no dependencies, so one
 * shared factory serves all callers while get() still builds a fresh builder each time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service;

import dagger.internal.Factory;

public final class FeedOfferBusServiceBuilderV2_Factory implements Factory<FeedOfferBusServiceBuilderV2> {
  @Override
  public FeedOfferBusServiceBuilderV2 get() {
    return newInstance();
  }

  public static FeedOfferBusServiceBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOfferBusServiceBuilderV2 newInstance() {
    return new FeedOfferBusServiceBuilderV2();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FeedOfferBusServiceBuilderV2_Factory INSTANCE = new FeedOfferBusServiceBuilderV2_Factory();
  }
}
