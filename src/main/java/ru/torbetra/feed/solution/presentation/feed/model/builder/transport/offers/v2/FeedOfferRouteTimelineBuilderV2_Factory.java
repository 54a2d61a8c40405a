/*
 * Supplies FeedOfferRouteTimelineBuilderV2 to Dagger. Because the builder needs nothing injected,
 * the factory is a stateless singleton reached through create(), and each get() returns a new
 * builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2;

import dagger.internal.Factory;

public final class FeedOfferRouteTimelineBuilderV2_Factory implements Factory<FeedOfferRouteTimelineBuilderV2> {
  @Override
  public FeedOfferRouteTimelineBuilderV2 get() {
    return newInstance();
  }

  public static FeedOfferRouteTimelineBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOfferRouteTimelineBuilderV2 newInstance() {
    return new FeedOfferRouteTimelineBuilderV2();
  }

  private static final class InstanceHolder {
    private static final FeedOfferRouteTimelineBuilderV2_Factory INSTANCE = new FeedOfferRouteTimelineBuilderV2_Factory();
  }
}
