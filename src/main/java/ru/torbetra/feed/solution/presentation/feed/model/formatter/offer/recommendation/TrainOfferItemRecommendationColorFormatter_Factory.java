/*
 * Supplies TrainOfferItemRecommendationColorFormatter instances to Dagger; the factory keeps no
 * state, so one shared factory serves every caller, while get() and newInstance() build a fresh
 * formatter on every call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainOfferItemRecommendationColorFormatter_Factory implements Factory<TrainOfferItemRecommendationColorFormatter> {
  @Override
  public TrainOfferItemRecommendationColorFormatter get() {
    return newInstance();
  }

  public static TrainOfferItemRecommendationColorFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainOfferItemRecommendationColorFormatter newInstance(
      ) {
    return new TrainOfferItemRecommendationColorFormatter();
  }

  // Lazy holder: the JVM creates INSTANCE only when create() first touches this class, and class
  // initialization makes that single creation safe across threads.
  private static final class InstanceHolder {
    private static final TrainOfferItemRecommendationColorFormatter_Factory INSTANCE = new TrainOfferItemRecommendationColorFormatter_Factory();
  }
}
