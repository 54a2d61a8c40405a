/*
 * Supplies Dagger with HotelLocationMapper objects, which need no dependencies. create() always
 * returns the same factory, while get() constructs a fresh mapper each time.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;

public final class HotelLocationMapper_Factory implements Factory<HotelLocationMapper> {
  @Override
  public HotelLocationMapper get() {
    return newInstance();
  }

  public static HotelLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelLocationMapper newInstance() {
    return new HotelLocationMapper();
  }

  /**
   * This is a lazy holder: class initialization builds INSTANCE once, thread-safely, on first use.
   */
  private static final class InstanceHolder {
    private static final HotelLocationMapper_Factory INSTANCE = new HotelLocationMapper_Factory();
  }
}
