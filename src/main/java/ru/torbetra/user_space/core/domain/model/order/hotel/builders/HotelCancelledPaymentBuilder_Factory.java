/*
 * Provides HotelCancelledPaymentBuilder without dependencies: create() always yields the same
 * factory, created lazily in InstanceHolder, and every get() builds a separate
 * HotelCancelledPaymentBuilder through the no-argument constructor.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelCancelledPaymentBuilder_Factory implements Factory<HotelCancelledPaymentBuilder> {
  @Override
  public HotelCancelledPaymentBuilder get() {
    return newInstance();
  }

  public static HotelCancelledPaymentBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelCancelledPaymentBuilder newInstance() {
    return new HotelCancelledPaymentBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelCancelledPaymentBuilder_Factory INSTANCE = new HotelCancelledPaymentBuilder_Factory();
  }
}
