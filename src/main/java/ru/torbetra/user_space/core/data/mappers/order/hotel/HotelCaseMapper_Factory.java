/*
 * Supplies HotelCaseMapper objects for Dagger; with no constructor arguments, the factory is a
 * single shared object that its nested holder class creates lazily on the first create().
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;

public final class HotelCaseMapper_Factory implements Factory<HotelCaseMapper> {
  @Override
  public HotelCaseMapper get() {
    return newInstance();
  }

  public static HotelCaseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelCaseMapper newInstance() {
    return new HotelCaseMapper();
  }

  private static final class InstanceHolder {
    private static final HotelCaseMapper_Factory INSTANCE = new HotelCaseMapper_Factory();
  }
}
