/*
 * Dagger factory for HotelRatingValueFormatter: a stateless singleton factory whose get constructs
 * a new formatter on each call, with no constructor arguments.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters;

import dagger.internal.Factory;

public final class HotelRatingValueFormatter_Factory implements Factory<HotelRatingValueFormatter> {
  @Override
  public HotelRatingValueFormatter get() {
    return newInstance();
  }

  public static HotelRatingValueFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRatingValueFormatter newInstance() {
    return new HotelRatingValueFormatter();
  }

  /**
   * Because this holder loads only when create runs, the shared factory is made on first use
   * rather than when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final HotelRatingValueFormatter_Factory INSTANCE = new HotelRatingValueFormatter_Factory();
  }
}
