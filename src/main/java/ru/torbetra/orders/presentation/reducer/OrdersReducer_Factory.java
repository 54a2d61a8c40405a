/*
 * Supplies new OrdersReducer objects, which need no dependencies, through one shared factory.
 */
package ru.torbetra.orders.presentation.reducer;

import dagger.internal.Factory;

public final class OrdersReducer_Factory implements Factory<OrdersReducer> {
  @Override
  public OrdersReducer get() {
    return newInstance();
  }

  public static OrdersReducer_Factory create() {
    // Every call returns the same factory, created on first use by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static OrdersReducer newInstance() {
    return new OrdersReducer();
  }

  private static final class InstanceHolder {
    private static final OrdersReducer_Factory INSTANCE = new OrdersReducer_Factory();
  }
}
