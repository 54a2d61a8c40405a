/*
 * Dagger factory for the dependency-free AviaBrandButtonUiModelBuilder; each get() returns a new
 * builder.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

public final class AviaBrandButtonUiModelBuilder_Factory implements Factory<AviaBrandButtonUiModelBuilder> {
  @Override
  public AviaBrandButtonUiModelBuilder get() {
    return newInstance();
  }

  public static AviaBrandButtonUiModelBuilder_Factory create() {
    // The factory holds no state, so one instance kept in InstanceHolder serves all callers; the
    // JVM initializes it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AviaBrandButtonUiModelBuilder newInstance() {
    return new AviaBrandButtonUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final AviaBrandButtonUiModelBuilder_Factory INSTANCE = new AviaBrandButtonUiModelBuilder_Factory();
  }
}
