/*
 * Supplies HotelBubbleCancellationFailedBuilder without dependencies; create() always returns the
 * factory kept in InstanceHolder, and every get() constructs a new builder.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelBubbleCancellationFailedBuilder_Factory implements Factory<HotelBubbleCancellationFailedBuilder> {
  @Override
  public HotelBubbleCancellationFailedBuilder get() {
    return newInstance();
  }

  public static HotelBubbleCancellationFailedBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelBubbleCancellationFailedBuilder newInstance() {
    return new HotelBubbleCancellationFailedBuilder();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so the factory is created
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final HotelBubbleCancellationFailedBuilder_Factory INSTANCE = new HotelBubbleCancellationFailedBuilder_Factory();
  }
}
