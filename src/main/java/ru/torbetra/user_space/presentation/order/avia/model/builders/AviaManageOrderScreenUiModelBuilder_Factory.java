/*
 * Dagger factory for AviaManageOrderScreenUiModelBuilder, which needs no dependencies; get()
 * constructs a new builder each time.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

public final class AviaManageOrderScreenUiModelBuilder_Factory implements Factory<AviaManageOrderScreenUiModelBuilder> {
  @Override
  public AviaManageOrderScreenUiModelBuilder get() {
    return newInstance();
  }

  public static AviaManageOrderScreenUiModelBuilder_Factory create() {
    // Returns one shared factory instance, because it holds nothing that could differ between
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static AviaManageOrderScreenUiModelBuilder newInstance() {
    return new AviaManageOrderScreenUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final AviaManageOrderScreenUiModelBuilder_Factory INSTANCE = new AviaManageOrderScreenUiModelBuilder_Factory();
  }
}
