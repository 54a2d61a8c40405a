/*
 * Creates HotelReviewsSortingFormatter with no arguments; the sorting picker component wraps this
 * factory in DoubleCheck, so there the formatter is built once per component.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters;

import dagger.internal.Factory;

public final class HotelReviewsSortingFormatter_Factory implements Factory<HotelReviewsSortingFormatter> {
  @Override
  public HotelReviewsSortingFormatter get() {
    return newInstance();
  }

  public static HotelReviewsSortingFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelReviewsSortingFormatter newInstance() {
    return new HotelReviewsSortingFormatter();
  }

  /**
   * The holder pattern gives one factory instance, created on the first create call and returned
   * by every later one.
   */
  private static final class InstanceHolder {
    private static final HotelReviewsSortingFormatter_Factory INSTANCE = new HotelReviewsSortingFormatter_Factory();
  }
}
