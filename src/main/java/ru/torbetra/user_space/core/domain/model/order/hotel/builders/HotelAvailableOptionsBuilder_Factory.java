/*
 * Hands HotelAvailableOptionsBuilder to injection sites: the factory has no dependencies, so
 * create() returns one shared copy, and each get() or newInstance() builds a fresh builder with
 * the no-argument constructor.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelAvailableOptionsBuilder_Factory implements Factory<HotelAvailableOptionsBuilder> {
  @Override
  public HotelAvailableOptionsBuilder get() {
    return newInstance();
  }

  public static HotelAvailableOptionsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelAvailableOptionsBuilder newInstance() {
    return new HotelAvailableOptionsBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelAvailableOptionsBuilder_Factory INSTANCE = new HotelAvailableOptionsBuilder_Factory();
  }
}
