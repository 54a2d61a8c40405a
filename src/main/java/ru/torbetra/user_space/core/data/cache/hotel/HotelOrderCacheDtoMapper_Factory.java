/*
 * Supplies HotelOrderCacheDtoMapper objects, which have no dependencies; one shared factory serves
 * every caller, while each get call still creates a new mapper.
 */
package ru.torbetra.user_space.core.data.cache.hotel;

import dagger.internal.Factory;

public final class HotelOrderCacheDtoMapper_Factory implements Factory<HotelOrderCacheDtoMapper> {
  @Override
  public HotelOrderCacheDtoMapper get() {
    return newInstance();
  }

  public static HotelOrderCacheDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOrderCacheDtoMapper newInstance() {
    return new HotelOrderCacheDtoMapper();
  }

  /**
   * The holder defers building INSTANCE until create first runs, and the JVM's class
   * initialization makes that build thread-safe and one-time.
   */
  private static final class InstanceHolder {
    private static final HotelOrderCacheDtoMapper_Factory INSTANCE = new HotelOrderCacheDtoMapper_Factory();
  }
}
