/*
 * Dagger factory for the order-details analytics that the module creates.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps only the module; each get call goes back to it for the analytics.
 */
public final class OrderDetailsModule_ProvideOrderDetailsAnalyticsFactory implements Factory<OrderDetailsAnalytics> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsAnalyticsFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsAnalytics get() {
    // Holds no instance, so whether calls get the same analytics object depends entirely on the
    // module.
    return provideOrderDetailsAnalytics(module);
  }

  public static OrderDetailsModule_ProvideOrderDetailsAnalyticsFactory create(OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsAnalyticsFactory(module);
  }

  public static OrderDetailsAnalytics provideOrderDetailsAnalytics(OrderDetailsModule instance) {
    // Throws a NullPointerException if the module returns null, so a null analytics object never
    // reaches its user.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailsAnalytics());
  }
}
