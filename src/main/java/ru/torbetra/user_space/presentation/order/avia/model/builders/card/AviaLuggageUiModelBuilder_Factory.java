/*
 * Supplies AviaLuggageUiModelBuilder, which needs no dependencies. So create() always returns one
 * shared factory, while get() builds a fresh builder through newInstance() on every call.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

public final class AviaLuggageUiModelBuilder_Factory implements Factory<AviaLuggageUiModelBuilder> {
  @Override
  public AviaLuggageUiModelBuilder get() {
    return newInstance();
  }

  public static AviaLuggageUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaLuggageUiModelBuilder newInstance() {
    return new AviaLuggageUiModelBuilder();
  }

  /**
   * Java class initialization creates INSTANCE exactly once, on the first create() call, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final AviaLuggageUiModelBuilder_Factory INSTANCE = new AviaLuggageUiModelBuilder_Factory();
  }
}
