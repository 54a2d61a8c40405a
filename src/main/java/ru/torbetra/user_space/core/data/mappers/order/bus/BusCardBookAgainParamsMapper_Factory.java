/*
 * Supplies BusCardBookAgainParamsMapper, which needs no dependencies; create() always yields the
 * same factory object.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;

public final class BusCardBookAgainParamsMapper_Factory implements Factory<BusCardBookAgainParamsMapper> {
  @Override
  public BusCardBookAgainParamsMapper get() {
    return newInstance();
  }

  public static BusCardBookAgainParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusCardBookAgainParamsMapper newInstance() {
    return new BusCardBookAgainParamsMapper();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final BusCardBookAgainParamsMapper_Factory INSTANCE = new BusCardBookAgainParamsMapper_Factory();
  }
}
