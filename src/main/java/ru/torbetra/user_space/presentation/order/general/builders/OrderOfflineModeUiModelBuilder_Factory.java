/*
 * Hands out OrderOfflineModeUiModelBuilder instances to Dagger; the builder needs no inputs, so
 * create() always returns the same factory.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

public final class OrderOfflineModeUiModelBuilder_Factory implements Factory<OrderOfflineModeUiModelBuilder> {
  @Override
  public OrderOfflineModeUiModelBuilder get() {
    // Each call builds a new, independent builder; only the factory itself is shared.
    return newInstance();
  }

  public static OrderOfflineModeUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderOfflineModeUiModelBuilder newInstance() {
    return new OrderOfflineModeUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final OrderOfflineModeUiModelBuilder_Factory INSTANCE = new OrderOfflineModeUiModelBuilder_Factory();
  }
}
