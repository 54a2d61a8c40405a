/*
 * Produces BusLuggageUiModelBuilder objects with no dependencies, using one shared factory
 * instance.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

public final class BusLuggageUiModelBuilder_Factory implements Factory<BusLuggageUiModelBuilder> {
  @Override
  public BusLuggageUiModelBuilder get() {
    return newInstance();
  }

  public static BusLuggageUiModelBuilder_Factory create() {
    // Always the same instance, created on the first call when InstanceHolder is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static BusLuggageUiModelBuilder newInstance() {
    return new BusLuggageUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final BusLuggageUiModelBuilder_Factory INSTANCE = new BusLuggageUiModelBuilder_Factory();
  }
}
