/*
 * Supplies OrderPriceStateBuilder to Dagger through one shared factory object that holds no state.
 * Each get() builds a fresh builder with its no-argument constructor.
 */
package ru.torbetra.checkout.ui.feature.order_price.builder;

import dagger.internal.Factory;

public final class OrderPriceStateBuilder_Factory implements Factory<OrderPriceStateBuilder> {
  @Override
  public OrderPriceStateBuilder get() {
    return newInstance();
  }

  public static OrderPriceStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderPriceStateBuilder newInstance() {
    return new OrderPriceStateBuilder();
  }

  /**
   * The JVM creates this holder's instance lazily and only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final OrderPriceStateBuilder_Factory INSTANCE = new OrderPriceStateBuilder_Factory();
  }
}
