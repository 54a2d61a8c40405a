/*
 * Supplies TrainOfferItemRecommendationTextFormatter to Dagger with no dependencies to resolve.
 * create returns a shared factory, and get constructs a fresh formatter each time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOfferItemRecommendationTextFormatter_Factory implements Factory<TrainOfferItemRecommendationTextFormatter> {
  @Override
  public TrainOfferItemRecommendationTextFormatter get() {
    return newInstance();
  }

  public static TrainOfferItemRecommendationTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainOfferItemRecommendationTextFormatter newInstance() {
    return new TrainOfferItemRecommendationTextFormatter();
  }

  // The JVM builds this once, when create first touches the holder.
  private static final class InstanceHolder {
    private static final TrainOfferItemRecommendationTextFormatter_Factory INSTANCE = new TrainOfferItemRecommendationTextFormatter_Factory();
  }
}
