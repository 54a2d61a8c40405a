/*
 * Supplies BusTransfersCountInfoBuilder, which needs no dependencies, so one shared factory serves
 * every create() call while get() still builds a new builder each time.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

public final class BusTransfersCountInfoBuilder_Factory implements Factory<BusTransfersCountInfoBuilder> {
  @Override
  public BusTransfersCountInfoBuilder get() {
    return newInstance();
  }

  public static BusTransfersCountInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusTransfersCountInfoBuilder newInstance() {
    return new BusTransfersCountInfoBuilder();
  }

  /**
   * JVM class initialisation creates INSTANCE once, on the first create() call, and does so
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final BusTransfersCountInfoBuilder_Factory INSTANCE = new BusTransfersCountInfoBuilder_Factory();
  }
}
