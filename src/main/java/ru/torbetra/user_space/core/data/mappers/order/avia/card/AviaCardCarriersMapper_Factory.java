/*
 * Supplies AviaCardCarriersMapper, which has no dependencies; create() always returns the one
 * shared factory, while get() builds a new mapper on each call.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;

public final class AviaCardCarriersMapper_Factory implements Factory<AviaCardCarriersMapper> {
  @Override
  public AviaCardCarriersMapper get() {
    return newInstance();
  }

  public static AviaCardCarriersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Does the same work as get(), but is static, so no factory object is needed.
   */
  public static AviaCardCarriersMapper newInstance() {
    return new AviaCardCarriersMapper();
  }

  private static final class InstanceHolder {
    private static final AviaCardCarriersMapper_Factory INSTANCE = new AviaCardCarriersMapper_Factory();
  }
}
