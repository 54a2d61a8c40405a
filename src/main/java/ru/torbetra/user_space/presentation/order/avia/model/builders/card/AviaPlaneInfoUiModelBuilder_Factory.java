/*
 * Supplies AviaPlaneInfoUiModelBuilder, which has no dependencies. create() always hands out one
 * shared factory, while each get() returns a new builder from newInstance().
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

public final class AviaPlaneInfoUiModelBuilder_Factory implements Factory<AviaPlaneInfoUiModelBuilder> {
  @Override
  public AviaPlaneInfoUiModelBuilder get() {
    return newInstance();
  }

  public static AviaPlaneInfoUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaPlaneInfoUiModelBuilder newInstance() {
    return new AviaPlaneInfoUiModelBuilder();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the factory is
   * built once and lazily.
   */
  private static final class InstanceHolder {
    private static final AviaPlaneInfoUiModelBuilder_Factory INSTANCE = new AviaPlaneInfoUiModelBuilder_Factory();
  }
}
