/*
 * Supplies OfferRatingValueFormatter objects through a stateless Dagger factory. create hands back
 * one shared factory made lazily in a nested holder class, and get builds a new formatter every
 * time it is called.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRatingValueFormatter_Factory implements Factory<OfferRatingValueFormatter> {
  @Override
  public OfferRatingValueFormatter get() {
    return newInstance();
  }

  public static OfferRatingValueFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferRatingValueFormatter newInstance() {
    return new OfferRatingValueFormatter();
  }

  private static final class InstanceHolder {
    private static final OfferRatingValueFormatter_Factory INSTANCE = new OfferRatingValueFormatter_Factory();
  }
}
