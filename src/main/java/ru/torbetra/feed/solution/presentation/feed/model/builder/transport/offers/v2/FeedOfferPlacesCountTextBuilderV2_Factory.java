/*
 * Supplies FeedOfferPlacesCountTextBuilderV2 to Dagger through one shared, stateless factory. Its
 * get() makes a new builder on each call through the no-argument constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2;

import dagger.internal.Factory;

public final class FeedOfferPlacesCountTextBuilderV2_Factory implements Factory<FeedOfferPlacesCountTextBuilderV2> {
  @Override
  public FeedOfferPlacesCountTextBuilderV2 get() {
    return newInstance();
  }

  public static FeedOfferPlacesCountTextBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOfferPlacesCountTextBuilderV2 newInstance() {
    return new FeedOfferPlacesCountTextBuilderV2();
  }

  private static final class InstanceHolder {
    private static final FeedOfferPlacesCountTextBuilderV2_Factory INSTANCE = new FeedOfferPlacesCountTextBuilderV2_Factory();
  }
}
