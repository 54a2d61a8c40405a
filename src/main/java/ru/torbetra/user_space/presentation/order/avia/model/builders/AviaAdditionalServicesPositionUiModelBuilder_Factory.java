/*
 * Dagger factory for AviaAdditionalServicesPositionUiModelBuilder, which takes no dependencies, so
 * get() simply constructs a new builder on each call.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

public final class AviaAdditionalServicesPositionUiModelBuilder_Factory implements Factory<AviaAdditionalServicesPositionUiModelBuilder> {
  @Override
  public AviaAdditionalServicesPositionUiModelBuilder get() {
    return newInstance();
  }

  public static AviaAdditionalServicesPositionUiModelBuilder_Factory create() {
    // The factory has no fields, so it is shared: every create() returns the same lazily built
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static AviaAdditionalServicesPositionUiModelBuilder newInstance() {
    return new AviaAdditionalServicesPositionUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final AviaAdditionalServicesPositionUiModelBuilder_Factory INSTANCE = new AviaAdditionalServicesPositionUiModelBuilder_Factory();
  }
}
