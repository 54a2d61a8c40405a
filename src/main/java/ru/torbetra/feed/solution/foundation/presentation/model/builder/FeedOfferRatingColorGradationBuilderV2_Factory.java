/*
 * Provides FeedOfferRatingColorGradationBuilderV2 instances to Dagger through a stateless factory.
 * create always returns the same factory object, held in a lazily initialized nested class, while
 * get and newInstance build a new builder on every call.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOfferRatingColorGradationBuilderV2_Factory implements Factory<FeedOfferRatingColorGradationBuilderV2> {
  @Override
  public FeedOfferRatingColorGradationBuilderV2 get() {
    return newInstance();
  }

  public static FeedOfferRatingColorGradationBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOfferRatingColorGradationBuilderV2 newInstance() {
    return new FeedOfferRatingColorGradationBuilderV2();
  }

  private static final class InstanceHolder {
    private static final FeedOfferRatingColorGradationBuilderV2_Factory INSTANCE = new FeedOfferRatingColorGradationBuilderV2_Factory();
  }
}
