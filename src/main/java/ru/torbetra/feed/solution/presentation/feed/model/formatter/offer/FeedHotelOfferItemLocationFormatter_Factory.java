/*
 * Wires FeedHotelOfferItemLocationFormatter into Dagger. It holds a provider of DistanceFormatter
 * from create or the constructor and resolves it anew inside each get, so the distance formatter
 * is looked up at build time, not when the factory is made.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelOfferItemLocationFormatter_Factory implements Factory<FeedHotelOfferItemLocationFormatter> {
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  public FeedHotelOfferItemLocationFormatter_Factory(
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public FeedHotelOfferItemLocationFormatter get() {
    // Each call yields a new location formatter built around whatever DistanceFormatter the
    // provider returns at that moment.
    return newInstance(distanceFormatterProvider.get());
  }

  public static FeedHotelOfferItemLocationFormatter_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new FeedHotelOfferItemLocationFormatter_Factory(distanceFormatterProvider);
  }

  public static FeedHotelOfferItemLocationFormatter newInstance(DistanceFormatter distanceFormatter) {
    return new FeedHotelOfferItemLocationFormatter(distanceFormatter);
  }
}
