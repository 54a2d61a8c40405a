/*
 * Dagger factory of HotelRangeFilterMapper: builds the mapper, which has no dependencies.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

/**
 * create returns one factory shared by all callers, while get, like newInstance, builds a new
 * HotelRangeFilterMapper each time.
 */
public final class HotelRangeFilterMapper_Factory implements Factory<HotelRangeFilterMapper> {
  @Override
  public HotelRangeFilterMapper get() {
    return newInstance();
  }

  public static HotelRangeFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRangeFilterMapper newInstance() {
    return new HotelRangeFilterMapper();
  }

  /**
   * Built on the first call to create, when the JVM initialises this holder class, and only once.
   */
  private static final class InstanceHolder {
    private static final HotelRangeFilterMapper_Factory INSTANCE = new HotelRangeFilterMapper_Factory();
  }
}
