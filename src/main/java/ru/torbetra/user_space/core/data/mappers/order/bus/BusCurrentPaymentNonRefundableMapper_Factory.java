/*
 * Supplies BusCurrentPaymentNonRefundableMapper objects without dependencies.
 * BusCurrentPaymentMapper_Factory takes this mapper as its last input. create() hands out one
 * shared factory, and get() creates a fresh mapper each time.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;

public final class BusCurrentPaymentNonRefundableMapper_Factory implements Factory<BusCurrentPaymentNonRefundableMapper> {
  @Override
  public BusCurrentPaymentNonRefundableMapper get() {
    return newInstance();
  }

  public static BusCurrentPaymentNonRefundableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusCurrentPaymentNonRefundableMapper newInstance() {
    return new BusCurrentPaymentNonRefundableMapper();
  }

  /**
   * Loaded by the JVM only when create() first touches INSTANCE, giving lazy one-time
   * construction.
   */
  private static final class InstanceHolder {
    private static final BusCurrentPaymentNonRefundableMapper_Factory INSTANCE = new BusCurrentPaymentNonRefundableMapper_Factory();
  }
}
