/*
 * Dagger factory of HotelTypeMapper: builds the mapper of hotel types.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

/**
 * create returns one shared factory; get, through newInstance, builds a new HotelTypeMapper on
 * every call with no caching.
 */
public final class HotelTypeMapper_Factory implements Factory<HotelTypeMapper> {
  @Override
  public HotelTypeMapper get() {
    return newInstance();
  }

  public static HotelTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelTypeMapper newInstance() {
    return new HotelTypeMapper();
  }

  /**
   * The holder class is initialised, and INSTANCE built, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final HotelTypeMapper_Factory INSTANCE = new HotelTypeMapper_Factory();
  }
}
