/*
 * Supplies Dagger with HotelImageMapper objects through one shared factory. The mapper takes no
 * dependencies, so get() builds a new one on every call.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;

public final class HotelImageMapper_Factory implements Factory<HotelImageMapper> {
  @Override
  public HotelImageMapper get() {
    return newInstance();
  }

  public static HotelImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelImageMapper newInstance() {
    return new HotelImageMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance once, when the holder class is first touched by create().
     */
    private static final HotelImageMapper_Factory INSTANCE = new HotelImageMapper_Factory();
  }
}
