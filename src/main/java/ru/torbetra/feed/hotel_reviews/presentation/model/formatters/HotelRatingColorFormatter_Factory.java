/*
 * Supplies HotelRatingColorFormatter to Dagger: get always builds a new formatter, while create
 * hands out one factory object shared by all callers.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters;

import dagger.internal.Factory;

public final class HotelRatingColorFormatter_Factory implements Factory<HotelRatingColorFormatter> {
  @Override
  public HotelRatingColorFormatter get() {
    return newInstance();
  }

  public static HotelRatingColorFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRatingColorFormatter newInstance() {
    return new HotelRatingColorFormatter();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and class
   * initialization runs once, so exactly one factory object ever exists.
   */
  private static final class InstanceHolder {
    private static final HotelRatingColorFormatter_Factory INSTANCE = new HotelRatingColorFormatter_Factory();
  }
}
