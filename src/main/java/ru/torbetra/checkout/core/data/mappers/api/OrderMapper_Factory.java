/*
 * Creates OrderMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory so that each get call builds a new OrderMapper, while one shared
 * factory instance serves every caller because it holds no state.
 */
public final class OrderMapper_Factory implements Factory<OrderMapper> {
  @Override
  public OrderMapper get() {
    return newInstance();
  }

  public static OrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderMapper newInstance() {
    return new OrderMapper();
  }

  /**
   * Nested holder class, so the shared factory is built only when create first loads it, and the
   * JVM's class initialisation runs that once.
   */
  private static final class InstanceHolder {
    private static final OrderMapper_Factory INSTANCE = new OrderMapper_Factory();
  }
}
