/*
 * Supplies AviaCardBookingNumbersMapper, which needs no dependencies.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;

public final class AviaCardBookingNumbersMapper_Factory implements Factory<AviaCardBookingNumbersMapper> {
  @Override
  public AviaCardBookingNumbersMapper get() {
    return newInstance();
  }

  public static AviaCardBookingNumbersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaCardBookingNumbersMapper newInstance() {
    return new AviaCardBookingNumbersMapper();
  }

  /**
   * The JVM initializes this nested holder on first access, so INSTANCE is created lazily and
   * exactly once, even when create() is called from several threads at the same time.
   */
  private static final class InstanceHolder {
    private static final AviaCardBookingNumbersMapper_Factory INSTANCE = new AviaCardBookingNumbersMapper_Factory();
  }
}
