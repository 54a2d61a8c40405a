/*
 * Supplies HotelOrderScreenIO objects that need no inputs. create() always returns one shared
 * factory, while each get() builds a new IO.
 */
package ru.torbetra.user_space.presentation.order.hotel;

import dagger.internal.Factory;

public final class HotelOrderScreenIO_Factory implements Factory<HotelOrderScreenIO> {
  @Override
  public HotelOrderScreenIO get() {
    return newInstance();
  }

  public static HotelOrderScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOrderScreenIO newInstance() {
    return new HotelOrderScreenIO();
  }

  /**
   * INSTANCE is created on the first create() call, and the JVM runs that only once.
   */
  private static final class InstanceHolder {
    private static final HotelOrderScreenIO_Factory INSTANCE = new HotelOrderScreenIO_Factory();
  }
}
