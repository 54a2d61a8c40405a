/*
 * Supplies input-free BusRefundConditionsTimesRestrictedMapper objects, consumed by
 * BusRefundConditionsMapper_Factory. create() returns a single shared factory instance. Each get()
 * still builds a separate mapper, so mapper instances are not reused.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;

public final class BusRefundConditionsTimesRestrictedMapper_Factory implements Factory<BusRefundConditionsTimesRestrictedMapper> {
  @Override
  public BusRefundConditionsTimesRestrictedMapper get() {
    return newInstance();
  }

  public static BusRefundConditionsTimesRestrictedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusRefundConditionsTimesRestrictedMapper newInstance() {
    return new BusRefundConditionsTimesRestrictedMapper();
  }

  /**
   * The JVM creates INSTANCE once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BusRefundConditionsTimesRestrictedMapper_Factory INSTANCE = new BusRefundConditionsTimesRestrictedMapper_Factory();
  }
}
