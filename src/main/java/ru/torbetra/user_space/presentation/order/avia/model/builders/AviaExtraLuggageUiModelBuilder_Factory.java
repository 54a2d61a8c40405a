/*
 * Dagger factory for AviaExtraLuggageUiModelBuilder; with no dependencies, get() just calls the
 * no-argument constructor through newInstance.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

public final class AviaExtraLuggageUiModelBuilder_Factory implements Factory<AviaExtraLuggageUiModelBuilder> {
  @Override
  public AviaExtraLuggageUiModelBuilder get() {
    return newInstance();
  }

  public static AviaExtraLuggageUiModelBuilder_Factory create() {
    // Every create() call returns the same factory, since the factory carries no per-use state.
    return InstanceHolder.INSTANCE;
  }

  public static AviaExtraLuggageUiModelBuilder newInstance() {
    return new AviaExtraLuggageUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final AviaExtraLuggageUiModelBuilder_Factory INSTANCE = new AviaExtraLuggageUiModelBuilder_Factory();
  }
}
