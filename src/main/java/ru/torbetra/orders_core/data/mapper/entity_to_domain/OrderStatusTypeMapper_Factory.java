/*
 * Gives Dagger a factory for OrderStatusTypeMapper, which takes no dependencies. create() returns
 * one shared factory object from InstanceHolder, and each get() builds a new mapper.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain;

import dagger.internal.Factory;

public final class OrderStatusTypeMapper_Factory implements Factory<OrderStatusTypeMapper> {
  @Override
  public OrderStatusTypeMapper get() {
    return newInstance();
  }

  public static OrderStatusTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusTypeMapper newInstance() {
    return new OrderStatusTypeMapper();
  }

  /**
   * The holder class is initialized only when create() first touches it, so the shared factory is
   * made lazily and once.
   */
  private static final class InstanceHolder {
    private static final OrderStatusTypeMapper_Factory INSTANCE = new OrderStatusTypeMapper_Factory();
  }
}
