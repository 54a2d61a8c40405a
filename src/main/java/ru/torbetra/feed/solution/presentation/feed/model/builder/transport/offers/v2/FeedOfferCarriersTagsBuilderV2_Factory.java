/*
 * Supplies FeedOfferCarriersTagsBuilderV2 to Dagger. The builder has no dependencies, so create()
 * always returns one shared factory, while each get() still makes a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2;

import dagger.internal.Factory;

public final class FeedOfferCarriersTagsBuilderV2_Factory implements Factory<FeedOfferCarriersTagsBuilderV2> {
  @Override
  public FeedOfferCarriersTagsBuilderV2 get() {
    return newInstance();
  }

  public static FeedOfferCarriersTagsBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOfferCarriersTagsBuilderV2 newInstance() {
    return new FeedOfferCarriersTagsBuilderV2();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final FeedOfferCarriersTagsBuilderV2_Factory INSTANCE = new FeedOfferCarriersTagsBuilderV2_Factory();
  }
}
