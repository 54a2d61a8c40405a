/*
 * Dagger factory of HotelRawFiltersMapper: builds the mapper, which has no dependencies.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

/**
 * Stateless, so create always hands out the single factory held below, and get builds a new
 * HotelRawFiltersMapper on each call.
 */
public final class HotelRawFiltersMapper_Factory implements Factory<HotelRawFiltersMapper> {
  @Override
  public HotelRawFiltersMapper get() {
    return newInstance();
  }

  public static HotelRawFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRawFiltersMapper newInstance() {
    return new HotelRawFiltersMapper();
  }

  /**
   * The JVM makes INSTANCE once, the first time create reaches this holder.
   */
  private static final class InstanceHolder {
    private static final HotelRawFiltersMapper_Factory INSTANCE = new HotelRawFiltersMapper_Factory();
  }
}
