/*
 * Hands Dagger new AviaOfferItemRecommendationTextFormatter instances, which take no constructor
 * arguments. create always returns the one factory kept in the holder class.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOfferItemRecommendationTextFormatter_Factory implements Factory<AviaOfferItemRecommendationTextFormatter> {
  @Override
  public AviaOfferItemRecommendationTextFormatter get() {
    return newInstance();
  }

  public static AviaOfferItemRecommendationTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOfferItemRecommendationTextFormatter newInstance() {
    return new AviaOfferItemRecommendationTextFormatter();
  }

  // Lazily initialised on first use of create, once per class loader.
  private static final class InstanceHolder {
    private static final AviaOfferItemRecommendationTextFormatter_Factory INSTANCE = new AviaOfferItemRecommendationTextFormatter_Factory();
  }
}
