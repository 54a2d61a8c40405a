/*
 * Hands out HotelBubbleRefundTypeBuilder instances built with no arguments; create() returns the
 * single factory from InstanceHolder, and each get() or newInstance() call yields a distinct
 * builder object.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelBubbleRefundTypeBuilder_Factory implements Factory<HotelBubbleRefundTypeBuilder> {
  @Override
  public HotelBubbleRefundTypeBuilder get() {
    return newInstance();
  }

  public static HotelBubbleRefundTypeBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelBubbleRefundTypeBuilder newInstance() {
    return new HotelBubbleRefundTypeBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelBubbleRefundTypeBuilder_Factory INSTANCE = new HotelBubbleRefundTypeBuilder_Factory();
  }
}
