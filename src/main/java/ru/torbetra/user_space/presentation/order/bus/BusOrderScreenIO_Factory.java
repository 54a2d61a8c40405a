/*
 * Produces a new BusOrderScreenIO on every get through its no-argument constructor. Because the
 * factory has no state, create always returns the one shared factory held by InstanceHolder.
 */
package ru.torbetra.user_space.presentation.order.bus;

import dagger.internal.Factory;

public final class BusOrderScreenIO_Factory implements Factory<BusOrderScreenIO> {
  @Override
  public BusOrderScreenIO get() {
    return newInstance();
  }

  public static BusOrderScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOrderScreenIO newInstance() {
    return new BusOrderScreenIO();
  }

  private static final class InstanceHolder {
    private static final BusOrderScreenIO_Factory INSTANCE = new BusOrderScreenIO_Factory();
  }
}
