/*
 * Gives Dagger a factory for OrderTypeMapper, which takes no dependencies. create() returns one
 * shared factory, and each get() builds a new mapper.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain;

import dagger.internal.Factory;

public final class OrderTypeMapper_Factory implements Factory<OrderTypeMapper> {
  @Override
  public OrderTypeMapper get() {
    return newInstance();
  }

  public static OrderTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderTypeMapper newInstance() {
    return new OrderTypeMapper();
  }

  /**
   * Initialized only on the first create() call, so the shared factory is made lazily and once.
   */
  private static final class InstanceHolder {
    private static final OrderTypeMapper_Factory INSTANCE = new OrderTypeMapper_Factory();
  }
}
