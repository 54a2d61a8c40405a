/*
 * Supplies HotelBubbleRefundConditionTextFormatter objects to Dagger. The formatter takes no
 * dependencies, so one stateless factory is shared, and each get() returns a new formatter.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.formatters;

import dagger.internal.Factory;

public final class HotelBubbleRefundConditionTextFormatter_Factory implements Factory<HotelBubbleRefundConditionTextFormatter> {
  @Override
  public HotelBubbleRefundConditionTextFormatter get() {
    return newInstance();
  }

  public static HotelBubbleRefundConditionTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelBubbleRefundConditionTextFormatter newInstance() {
    return new HotelBubbleRefundConditionTextFormatter();
  }

  /**
   * Holder class: the JVM initializes it, and so builds INSTANCE, on the first create() call, once
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final HotelBubbleRefundConditionTextFormatter_Factory INSTANCE = new HotelBubbleRefundConditionTextFormatter_Factory();
  }
}
