/*
 * Builds HotelOrderCoordinatorDelegate objects from a HotelOrderScreenIO provider; get() resolves
 * the provider once per call and passes the result to newInstance(), and create() returns a new
 * factory each time.
 */
package ru.torbetra.user_space.presentation.order.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelOrderCoordinatorDelegate_Factory implements Factory<HotelOrderCoordinatorDelegate> {
  private final Provider<HotelOrderScreenIO> ioProvider;

  public HotelOrderCoordinatorDelegate_Factory(Provider<HotelOrderScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public HotelOrderCoordinatorDelegate get() {
    return newInstance(ioProvider.get());
  }

  public static HotelOrderCoordinatorDelegate_Factory create(Provider<HotelOrderScreenIO> ioProvider) {
    return new HotelOrderCoordinatorDelegate_Factory(ioProvider);
  }

  /**
   * When the IO is supplied by HotelOrderScreenIO_Factory, each call through get() gets a new
   * HotelOrderScreenIO, since that factory constructs one per get().
   */
  public static HotelOrderCoordinatorDelegate newInstance(HotelOrderScreenIO io) {
    return new HotelOrderCoordinatorDelegate(io);
  }
}
