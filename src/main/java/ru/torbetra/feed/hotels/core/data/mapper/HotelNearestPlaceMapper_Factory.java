/*
 * Dagger factory of HotelNearestPlaceMapper: builds the mapper of nearest places.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelNearestPlaceMapper_Factory implements Factory<HotelNearestPlaceMapper> {
  @Override
  public HotelNearestPlaceMapper get() {
    return newInstance();
  }

  /**
   * The mapper takes no dependencies, so create hands every caller the same factory, while get
   * makes a new mapper each time.
   */
  public static HotelNearestPlaceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelNearestPlaceMapper newInstance() {
    return new HotelNearestPlaceMapper();
  }

  /**
   * Loaded on first access to INSTANCE, so that shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HotelNearestPlaceMapper_Factory INSTANCE = new HotelNearestPlaceMapper_Factory();
  }
}
