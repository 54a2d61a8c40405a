/*
 * Supplies HotelRatingProgressStyleFormatter to Dagger; the formatter takes no dependencies, so
 * get simply constructs a new one each time and the factory itself is a shared singleton.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters;

import dagger.internal.Factory;

public final class HotelRatingProgressStyleFormatter_Factory implements Factory<HotelRatingProgressStyleFormatter> {
  @Override
  public HotelRatingProgressStyleFormatter get() {
    return newInstance();
  }

  public static HotelRatingProgressStyleFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRatingProgressStyleFormatter newInstance() {
    return new HotelRatingProgressStyleFormatter();
  }

  /**
   * Lazy holder: the single factory object is created the first time create touches INSTANCE and
   * is reused on every later call.
   */
  private static final class InstanceHolder {
    private static final HotelRatingProgressStyleFormatter_Factory INSTANCE = new HotelRatingProgressStyleFormatter_Factory();
  }
}
