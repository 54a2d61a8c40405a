/*
 * Supplies FeedOfferLabelFromRecommendationBuilderV2 to Dagger. The builder takes no constructor
 * arguments, so get() simply delegates to newInstance and no Provider fields are needed.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2;

import dagger.internal.Factory;

public final class FeedOfferLabelFromRecommendationBuilderV2_Factory implements Factory<FeedOfferLabelFromRecommendationBuilderV2> {
  @Override
  public FeedOfferLabelFromRecommendationBuilderV2 get() {
    return newInstance();
  }

  public static FeedOfferLabelFromRecommendationBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOfferLabelFromRecommendationBuilderV2 newInstance() {
    return new FeedOfferLabelFromRecommendationBuilderV2();
  }

  /**
   * Keeping the shared factory in a nested class defers its creation until create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final FeedOfferLabelFromRecommendationBuilderV2_Factory INSTANCE = new FeedOfferLabelFromRecommendationBuilderV2_Factory();
  }
}
