/*
 * Produces BusOfferItemRecommendationTextFormatter objects for Dagger without dependencies. The
 * factory itself is a single shared object reached through create, and each get makes a new
 * formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusOfferItemRecommendationTextFormatter_Factory implements Factory<BusOfferItemRecommendationTextFormatter> {
  @Override
  public BusOfferItemRecommendationTextFormatter get() {
    return newInstance();
  }

  public static BusOfferItemRecommendationTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOfferItemRecommendationTextFormatter newInstance() {
    return new BusOfferItemRecommendationTextFormatter();
  }

  // Held in a nested class so that the shared factory is built only when create first runs.
  private static final class InstanceHolder {
    private static final BusOfferItemRecommendationTextFormatter_Factory INSTANCE = new BusOfferItemRecommendationTextFormatter_Factory();
  }
}
