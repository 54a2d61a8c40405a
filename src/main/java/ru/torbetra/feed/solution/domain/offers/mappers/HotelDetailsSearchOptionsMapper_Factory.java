/*
 * Dagger factory for HotelDetailsSearchOptionsMapper, which needs no dependencies. Every get() or
 * newInstance() call makes a new mapper, and create() always returns the same factory object,
 * built the first time InstanceHolder is touched.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelDetailsSearchOptionsMapper_Factory implements Factory<HotelDetailsSearchOptionsMapper> {
  @Override
  public HotelDetailsSearchOptionsMapper get() {
    return newInstance();
  }

  public static HotelDetailsSearchOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelDetailsSearchOptionsMapper newInstance() {
    return new HotelDetailsSearchOptionsMapper();
  }

  private static final class InstanceHolder {
    private static final HotelDetailsSearchOptionsMapper_Factory INSTANCE = new HotelDetailsSearchOptionsMapper_Factory();
  }
}
