/*
 * Dagger factory for AviaOnlineRegistrationBlockUiModelBuilder, a builder with no constructor
 * arguments, so get() always creates a new one through newInstance.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

public final class AviaOnlineRegistrationBlockUiModelBuilder_Factory implements Factory<AviaOnlineRegistrationBlockUiModelBuilder> {
  @Override
  public AviaOnlineRegistrationBlockUiModelBuilder get() {
    return newInstance();
  }

  public static AviaOnlineRegistrationBlockUiModelBuilder_Factory create() {
    // The factory has no fields, so a single lazily created instance from InstanceHolder is
    // returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static AviaOnlineRegistrationBlockUiModelBuilder newInstance() {
    return new AviaOnlineRegistrationBlockUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final AviaOnlineRegistrationBlockUiModelBuilder_Factory INSTANCE = new AviaOnlineRegistrationBlockUiModelBuilder_Factory();
  }
}
