/*
 * Hands out OrderingProgressStateBuilder objects, which take no dependencies. create() always
 * returns the one shared factory, while get() and newInstance build a new object each time.
 */
package ru.torbetra.checkout.ui.feature.ordering.builder;

import dagger.internal.Factory;

public final class OrderingProgressStateBuilder_Factory implements Factory<OrderingProgressStateBuilder> {
  @Override
  public OrderingProgressStateBuilder get() {
    return newInstance();
  }

  public static OrderingProgressStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderingProgressStateBuilder newInstance() {
    return new OrderingProgressStateBuilder();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this holder on the first create() call, so the factory is built once without
     * explicit locking.
     */
    private static final OrderingProgressStateBuilder_Factory INSTANCE = new OrderingProgressStateBuilder_Factory();
  }
}
