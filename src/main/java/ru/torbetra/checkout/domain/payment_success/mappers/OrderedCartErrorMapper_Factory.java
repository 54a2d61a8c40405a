/*
 * Supplies OrderedCartErrorMapper objects to Dagger; since the mapper takes no arguments, create
 * hands out a single lazily built factory.
 */
package ru.torbetra.checkout.domain.payment_success.mappers;

import dagger.internal.Factory;

public final class OrderedCartErrorMapper_Factory implements Factory<OrderedCartErrorMapper> {
  @Override
  public OrderedCartErrorMapper get() {
    return newInstance();
  }

  public static OrderedCartErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderedCartErrorMapper newInstance() {
    // Static, so a mapper can be built without any factory.
    return new OrderedCartErrorMapper();
  }

  private static final class InstanceHolder {
    private static final OrderedCartErrorMapper_Factory INSTANCE = new OrderedCartErrorMapper_Factory();
  }
}
