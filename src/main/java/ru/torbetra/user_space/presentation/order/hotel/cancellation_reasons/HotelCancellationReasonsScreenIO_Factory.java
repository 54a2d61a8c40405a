/*
 * Supplies HotelCancellationReasonsScreenIO, which needs no inputs, so one stateless factory
 * instance is shared through create. get still builds a new IO on each call.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons;

import dagger.internal.Factory;

public final class HotelCancellationReasonsScreenIO_Factory implements Factory<HotelCancellationReasonsScreenIO> {
  @Override
  public HotelCancellationReasonsScreenIO get() {
    return newInstance();
  }

  public static HotelCancellationReasonsScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelCancellationReasonsScreenIO newInstance() {
    return new HotelCancellationReasonsScreenIO();
  }

  /**
   * The holder's static field is initialized by JVM class loading the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final HotelCancellationReasonsScreenIO_Factory INSTANCE = new HotelCancellationReasonsScreenIO_Factory();
  }
}
