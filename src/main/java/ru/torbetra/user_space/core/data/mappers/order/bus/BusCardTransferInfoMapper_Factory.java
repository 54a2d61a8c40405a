/*
 * Supplies dependency-free BusCardTransferInfoMapper objects. create() shares one factory through
 * a lazily loaded holder, while get() builds a new mapper on every call.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;

public final class BusCardTransferInfoMapper_Factory implements Factory<BusCardTransferInfoMapper> {
  @Override
  public BusCardTransferInfoMapper get() {
    return newInstance();
  }

  /**
   * Repeated calls return the identical factory object, never a copy.
   */
  public static BusCardTransferInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusCardTransferInfoMapper newInstance() {
    return new BusCardTransferInfoMapper();
  }

  private static final class InstanceHolder {
    private static final BusCardTransferInfoMapper_Factory INSTANCE = new BusCardTransferInfoMapper_Factory();
  }
}
