/*
 * Produces BusCardSegmentSeatsInfoUiModelBuilder objects, which need no dependencies, through a
 * single shared factory.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

public final class BusCardSegmentSeatsInfoUiModelBuilder_Factory implements Factory<BusCardSegmentSeatsInfoUiModelBuilder> {
  @Override
  public BusCardSegmentSeatsInfoUiModelBuilder get() {
    return newInstance();
  }

  public static BusCardSegmentSeatsInfoUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusCardSegmentSeatsInfoUiModelBuilder newInstance() {
    return new BusCardSegmentSeatsInfoUiModelBuilder();
  }

  /**
   * The JVM runs this holder's static initializer once, on the first create call, so INSTANCE is
   * built exactly once and is visible to all threads without locking.
   */
  private static final class InstanceHolder {
    private static final BusCardSegmentSeatsInfoUiModelBuilder_Factory INSTANCE = new BusCardSegmentSeatsInfoUiModelBuilder_Factory();
  }
}
