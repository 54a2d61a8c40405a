/*
 * Creates HotelContactMapper objects, one of the six inputs HotelAccommodationMapper needs; it has
 * no dependencies, so create() returns a shared factory.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;

public final class HotelContactMapper_Factory implements Factory<HotelContactMapper> {
  @Override
  public HotelContactMapper get() {
    return newInstance();
  }

  public static HotelContactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call yields a new mapper.
   */
  public static HotelContactMapper newInstance() {
    return new HotelContactMapper();
  }

  private static final class InstanceHolder {
    private static final HotelContactMapper_Factory INSTANCE = new HotelContactMapper_Factory();
  }
}
