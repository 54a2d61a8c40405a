/*
 * Supplies HotelBubbleParamsBuilder instances, which need no dependencies; every get() or
 * newInstance() call builds a new one.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble;

import dagger.internal.Factory;

public final class HotelBubbleParamsBuilder_Factory implements Factory<HotelBubbleParamsBuilder> {
  @Override
  public HotelBubbleParamsBuilder get() {
    return newInstance();
  }

  public static HotelBubbleParamsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelBubbleParamsBuilder newInstance() {
    return new HotelBubbleParamsBuilder();
  }

  /**
   * Holds the single factory object that create() returns; it is made the first time create()
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final HotelBubbleParamsBuilder_Factory INSTANCE = new HotelBubbleParamsBuilder_Factory();
  }
}
