/*
 * Dagger factory of HotelOptionFiltersMapper: builds the mapper, which has no dependencies.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

/**
 * There are no fields to share, so create always returns the one lazily made factory, while get
 * builds a new HotelOptionFiltersMapper on each call.
 */
public final class HotelOptionFiltersMapper_Factory implements Factory<HotelOptionFiltersMapper> {
  @Override
  public HotelOptionFiltersMapper get() {
    return newInstance();
  }

  public static HotelOptionFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOptionFiltersMapper newInstance() {
    return new HotelOptionFiltersMapper();
  }

  /**
   * Initialised by the JVM on first access from create, so INSTANCE exists only once it is needed.
   */
  private static final class InstanceHolder {
    private static final HotelOptionFiltersMapper_Factory INSTANCE = new HotelOptionFiltersMapper_Factory();
  }
}
