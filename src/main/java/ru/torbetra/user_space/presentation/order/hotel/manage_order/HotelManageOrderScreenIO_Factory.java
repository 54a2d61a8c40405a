/*
 * Supplies new HotelManageOrderScreenIO objects, which need no dependencies, through one shared
 * stateless factory.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order;

import dagger.internal.Factory;

public final class HotelManageOrderScreenIO_Factory implements Factory<HotelManageOrderScreenIO> {
  @Override
  public HotelManageOrderScreenIO get() {
    return newInstance();
  }

  public static HotelManageOrderScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelManageOrderScreenIO newInstance() {
    return new HotelManageOrderScreenIO();
  }

  /**
   * The JVM initializes this holder class once, on first access to INSTANCE, so the factory is
   * built lazily and every caller on every thread gets the same one.
   */
  private static final class InstanceHolder {
    private static final HotelManageOrderScreenIO_Factory INSTANCE = new HotelManageOrderScreenIO_Factory();
  }
}
