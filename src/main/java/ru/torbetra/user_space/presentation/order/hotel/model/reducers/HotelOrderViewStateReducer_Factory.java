/*
 * Supplies HotelOrderViewStateReducer objects to Dagger. The reducer has a no-argument
 * constructor, so one shared factory instance is enough.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.reducers;

import dagger.internal.Factory;

public final class HotelOrderViewStateReducer_Factory implements Factory<HotelOrderViewStateReducer> {
  @Override
  public HotelOrderViewStateReducer get() {
    // Nothing is cached here: two get() calls give two distinct reducers.
    return newInstance();
  }

  public static HotelOrderViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOrderViewStateReducer newInstance() {
    return new HotelOrderViewStateReducer();
  }

  private static final class InstanceHolder {
    private static final HotelOrderViewStateReducer_Factory INSTANCE = new HotelOrderViewStateReducer_Factory();
  }
}
