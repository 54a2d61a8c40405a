/*
 * Supplies OrderPriceDetailsCalculator objects: get and newInstance build a new calculator on each
 * call, and create returns one shared factory.
 */
package ru.torbetra.checkout.domain.feature.order_price;

import dagger.internal.Factory;

public final class OrderPriceDetailsCalculator_Factory implements Factory<OrderPriceDetailsCalculator> {
  @Override
  public OrderPriceDetailsCalculator get() {
    return newInstance();
  }

  public static OrderPriceDetailsCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderPriceDetailsCalculator newInstance() {
    return new OrderPriceDetailsCalculator();
  }

  /**
   * The shared factory is built once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final OrderPriceDetailsCalculator_Factory INSTANCE = new OrderPriceDetailsCalculator_Factory();
  }
}
