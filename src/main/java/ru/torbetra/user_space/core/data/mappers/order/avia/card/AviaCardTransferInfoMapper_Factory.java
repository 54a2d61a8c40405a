/*
 * Supplies AviaCardTransferInfoMapper, which has no dependencies, through a lazily created shared
 * factory.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;

public final class AviaCardTransferInfoMapper_Factory implements Factory<AviaCardTransferInfoMapper> {
  @Override
  public AviaCardTransferInfoMapper get() {
    return newInstance();
  }

  public static AviaCardTransferInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaCardTransferInfoMapper newInstance() {
    return new AviaCardTransferInfoMapper();
  }

  /**
   * The JVM initializes this holder on first access, creating INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final AviaCardTransferInfoMapper_Factory INSTANCE = new AviaCardTransferInfoMapper_Factory();
  }
}
