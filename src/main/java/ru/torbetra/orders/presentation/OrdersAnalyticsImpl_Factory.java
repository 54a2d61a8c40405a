/*
 * Supplies new OrdersAnalyticsImpl objects, which take no dependencies; one factory object serves
 * every caller.
 */
package ru.torbetra.orders.presentation;

import dagger.internal.Factory;

public final class OrdersAnalyticsImpl_Factory implements Factory<OrdersAnalyticsImpl> {
  @Override
  public OrdersAnalyticsImpl get() {
    return newInstance();
  }

  public static OrdersAnalyticsImpl_Factory create() {
    // The holder class creates that single factory lazily, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static OrdersAnalyticsImpl newInstance() {
    return new OrdersAnalyticsImpl();
  }

  private static final class InstanceHolder {
    private static final OrdersAnalyticsImpl_Factory INSTANCE = new OrdersAnalyticsImpl_Factory();
  }
}
