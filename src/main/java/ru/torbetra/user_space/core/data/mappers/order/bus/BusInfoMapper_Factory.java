/*
 * Supplies BusInfoMapper objects, which need no inputs; BusOrderMapper_Factory consumes them. The
 * factory is shared through a holder class, and mappers are not shared.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;

public final class BusInfoMapper_Factory implements Factory<BusInfoMapper> {
  @Override
  public BusInfoMapper get() {
    return newInstance();
  }

  public static BusInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Also usable directly, bypassing the factory entirely.
   */
  public static BusInfoMapper newInstance() {
    return new BusInfoMapper();
  }

  private static final class InstanceHolder {
    private static final BusInfoMapper_Factory INSTANCE = new BusInfoMapper_Factory();
  }
}
