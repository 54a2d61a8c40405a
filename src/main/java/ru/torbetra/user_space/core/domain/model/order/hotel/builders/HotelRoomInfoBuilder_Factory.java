/*
 * Dagger factory for HotelRoomInfoBuilder, which takes no arguments. The factory has no state, so
 * create() reuses the InstanceHolder singleton, while each get() returns a fresh builder.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelRoomInfoBuilder_Factory implements Factory<HotelRoomInfoBuilder> {
  @Override
  public HotelRoomInfoBuilder get() {
    return newInstance();
  }

  public static HotelRoomInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRoomInfoBuilder newInstance() {
    return new HotelRoomInfoBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelRoomInfoBuilder_Factory INSTANCE = new HotelRoomInfoBuilder_Factory();
  }
}
