/*
 * Hands out BusCardRoutesInfoUiModelBuilder objects, which take no constructor arguments, through
 * one shared factory instance.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

public final class BusCardRoutesInfoUiModelBuilder_Factory implements Factory<BusCardRoutesInfoUiModelBuilder> {
  @Override
  public BusCardRoutesInfoUiModelBuilder get() {
    return newInstance();
  }

  /**
   * Every caller gets the same stateless factory; get on it still builds a fresh builder each
   * time.
   */
  public static BusCardRoutesInfoUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusCardRoutesInfoUiModelBuilder newInstance() {
    return new BusCardRoutesInfoUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final BusCardRoutesInfoUiModelBuilder_Factory INSTANCE = new BusCardRoutesInfoUiModelBuilder_Factory();
  }
}
