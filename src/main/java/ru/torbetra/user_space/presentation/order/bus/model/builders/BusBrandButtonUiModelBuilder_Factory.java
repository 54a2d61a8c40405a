/*
 * Supplies BusBrandButtonUiModelBuilder objects, and each get calls the no-argument constructor
 * anew. The factory is stateless, so create returns the single instance kept in InstanceHolder,
 * which the JVM initialises on first access.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

public final class BusBrandButtonUiModelBuilder_Factory implements Factory<BusBrandButtonUiModelBuilder> {
  @Override
  public BusBrandButtonUiModelBuilder get() {
    return newInstance();
  }

  public static BusBrandButtonUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusBrandButtonUiModelBuilder newInstance() {
    return new BusBrandButtonUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final BusBrandButtonUiModelBuilder_Factory INSTANCE = new BusBrandButtonUiModelBuilder_Factory();
  }
}
