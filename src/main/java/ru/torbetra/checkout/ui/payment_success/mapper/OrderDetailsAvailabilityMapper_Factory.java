/*
 * Supplies OrderDetailsAvailabilityMapper, which has no dependencies: create() hands out one
 * shared factory kept in InstanceHolder, and each get() returns a new mapper.
 */
package ru.torbetra.checkout.ui.payment_success.mapper;

import dagger.internal.Factory;

public final class OrderDetailsAvailabilityMapper_Factory implements Factory<OrderDetailsAvailabilityMapper> {
  @Override
  public OrderDetailsAvailabilityMapper get() {
    return newInstance();
  }

  public static OrderDetailsAvailabilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Public, so callers can build a mapper without going through the factory.
   */
  public static OrderDetailsAvailabilityMapper newInstance() {
    return new OrderDetailsAvailabilityMapper();
  }

  private static final class InstanceHolder {
    private static final OrderDetailsAvailabilityMapper_Factory INSTANCE = new OrderDetailsAvailabilityMapper_Factory();
  }
}
