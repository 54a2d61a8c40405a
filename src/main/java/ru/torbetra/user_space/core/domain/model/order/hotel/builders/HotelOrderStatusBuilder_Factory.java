/*
 * Provides HotelOrderStatusBuilder through a factory without dependencies; create() always hands
 * back the InstanceHolder copy, and get() constructs a fresh builder every time it is called.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelOrderStatusBuilder_Factory implements Factory<HotelOrderStatusBuilder> {
  @Override
  public HotelOrderStatusBuilder get() {
    return newInstance();
  }

  public static HotelOrderStatusBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOrderStatusBuilder newInstance() {
    return new HotelOrderStatusBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelOrderStatusBuilder_Factory INSTANCE = new HotelOrderStatusBuilder_Factory();
  }
}
