/*
 * Hands out BusInfoUiModelBuilder objects, which take no arguments, from one lazily created shared
 * factory.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

public final class BusInfoUiModelBuilder_Factory implements Factory<BusInfoUiModelBuilder> {
  @Override
  public BusInfoUiModelBuilder get() {
    // A new builder on every call; only the factory is shared.
    return newInstance();
  }

  public static BusInfoUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusInfoUiModelBuilder newInstance() {
    return new BusInfoUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final BusInfoUiModelBuilder_Factory INSTANCE = new BusInfoUiModelBuilder_Factory();
  }
}
