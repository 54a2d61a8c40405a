/*
 * Provides HotelOrderInfoBuilder with no dependencies: create() returns the single factory held in
 * InstanceHolder, and every get() or newInstance() call constructs a new HotelOrderInfoBuilder.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelOrderInfoBuilder_Factory implements Factory<HotelOrderInfoBuilder> {
  @Override
  public HotelOrderInfoBuilder get() {
    return newInstance();
  }

  public static HotelOrderInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOrderInfoBuilder newInstance() {
    return new HotelOrderInfoBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelOrderInfoBuilder_Factory INSTANCE = new HotelOrderInfoBuilder_Factory();
  }
}
