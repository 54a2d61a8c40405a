/*
 * Supplies UpsaleUiModelBuilder objects, which take no dependencies; get and newInstance build a
 * new one on every call.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

public final class UpsaleUiModelBuilder_Factory implements Factory<UpsaleUiModelBuilder> {
  @Override
  public UpsaleUiModelBuilder get() {
    return newInstance();
  }

  public static UpsaleUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsaleUiModelBuilder newInstance() {
    return new UpsaleUiModelBuilder();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory that create returns is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final UpsaleUiModelBuilder_Factory INSTANCE = new UpsaleUiModelBuilder_Factory();
  }
}
