/*
 * Dagger factory of HotelFiltersToRequestApiModelMapper: builds the mapper of filters into a request.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;

/**
 * Has no dependencies, so create returns one shared factory; get and newInstance both build a new
 * HotelFiltersToRequestApiModelMapper without caching.
 */
public final class HotelFiltersToRequestApiModelMapper_Factory implements Factory<HotelFiltersToRequestApiModelMapper> {
  @Override
  public HotelFiltersToRequestApiModelMapper get() {
    return newInstance();
  }

  public static HotelFiltersToRequestApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelFiltersToRequestApiModelMapper newInstance() {
    return new HotelFiltersToRequestApiModelMapper();
  }

  /**
   * INSTANCE is constructed once, lazily, under the JVM's class-initialisation lock, on the first
   * call to create.
   */
  private static final class InstanceHolder {
    private static final HotelFiltersToRequestApiModelMapper_Factory INSTANCE = new HotelFiltersToRequestApiModelMapper_Factory();
  }
}
