/*
 * Provides HotelRatingTextColorFormatter instances for dependency injection. The factory holds no
 * state, so one shared instance serves every caller, and each get returns a new formatter.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters;

import dagger.internal.Factory;

public final class HotelRatingTextColorFormatter_Factory implements Factory<HotelRatingTextColorFormatter> {
  @Override
  public HotelRatingTextColorFormatter get() {
    return newInstance();
  }

  public static HotelRatingTextColorFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRatingTextColorFormatter newInstance() {
    return new HotelRatingTextColorFormatter();
  }

  /**
   * INSTANCE is built during this nested class's initialization, which the JVM performs once, on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final HotelRatingTextColorFormatter_Factory INSTANCE = new HotelRatingTextColorFormatter_Factory();
  }
}
