/*
 * Supplies input-free BusOrderStatusMapper objects. Four of the factories here take them as
 * inputs: current-payment, manage-state, order-info and order. create() shares the factory, while
 * get() returns a new mapper each time.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;

public final class BusOrderStatusMapper_Factory implements Factory<BusOrderStatusMapper> {
  @Override
  public BusOrderStatusMapper get() {
    return newInstance();
  }

  public static BusOrderStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOrderStatusMapper newInstance() {
    return new BusOrderStatusMapper();
  }

  /**
   * Set up by the JVM once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BusOrderStatusMapper_Factory INSTANCE = new BusOrderStatusMapper_Factory();
  }
}
