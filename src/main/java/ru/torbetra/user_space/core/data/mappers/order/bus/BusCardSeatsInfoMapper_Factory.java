/*
 * Supplies BusCardSeatsInfoMapper objects, which take no dependencies. create() shares a single
 * factory, and each get() still returns a new mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;

public final class BusCardSeatsInfoMapper_Factory implements Factory<BusCardSeatsInfoMapper> {
  @Override
  public BusCardSeatsInfoMapper get() {
    return newInstance();
  }

  public static BusCardSeatsInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusCardSeatsInfoMapper newInstance() {
    return new BusCardSeatsInfoMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on the first read from create().
   */
  private static final class InstanceHolder {
    private static final BusCardSeatsInfoMapper_Factory INSTANCE = new BusCardSeatsInfoMapper_Factory();
  }
}
