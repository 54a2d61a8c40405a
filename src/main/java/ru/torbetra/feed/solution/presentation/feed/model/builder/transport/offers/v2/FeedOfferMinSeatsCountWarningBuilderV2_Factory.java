/*
 * Supplies FeedOfferMinSeatsCountWarningBuilderV2 to Dagger. The factory holds no state, so every
 * create() call returns a single instance that is created lazily.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2;

import dagger.internal.Factory;

public final class FeedOfferMinSeatsCountWarningBuilderV2_Factory implements Factory<FeedOfferMinSeatsCountWarningBuilderV2> {
  @Override
  public FeedOfferMinSeatsCountWarningBuilderV2 get() {
    // Not cached, so each call yields a separate warning builder.
    return newInstance();
  }

  public static FeedOfferMinSeatsCountWarningBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOfferMinSeatsCountWarningBuilderV2 newInstance() {
    return new FeedOfferMinSeatsCountWarningBuilderV2();
  }

  private static final class InstanceHolder {
    private static final FeedOfferMinSeatsCountWarningBuilderV2_Factory INSTANCE = new FeedOfferMinSeatsCountWarningBuilderV2_Factory();
  }
}
