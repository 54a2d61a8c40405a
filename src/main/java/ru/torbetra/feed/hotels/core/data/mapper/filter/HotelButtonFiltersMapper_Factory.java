/*
 * Dagger factory of HotelButtonFiltersMapper: builds the mapper, which has no dependencies.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

/**
 * With no dependencies there is nothing to inject, so create returns one shared factory, while get
 * builds a new HotelButtonFiltersMapper per call.
 */
public final class HotelButtonFiltersMapper_Factory implements Factory<HotelButtonFiltersMapper> {
  @Override
  public HotelButtonFiltersMapper get() {
    return newInstance();
  }

  public static HotelButtonFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelButtonFiltersMapper newInstance() {
    return new HotelButtonFiltersMapper();
  }

  /**
   * INSTANCE is created once, when the JVM first initialises this class on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final HotelButtonFiltersMapper_Factory INSTANCE = new HotelButtonFiltersMapper_Factory();
  }
}
