/*
 * Builds a HotelManageOrderCoordinatorDelegate from two providers, one for
 * HotelManageOrderScreenIO and one for HotelOrderScreenIO. create wraps the providers in a
 * factory, get pulls one value from each and hands them to newInstance, and newInstance calls the
 * constructor.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO;

public final class HotelManageOrderCoordinatorDelegate_Factory implements Factory<HotelManageOrderCoordinatorDelegate> {
  private final Provider<HotelManageOrderScreenIO> ioProvider;

  private final Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider;

  public HotelManageOrderCoordinatorDelegate_Factory(Provider<HotelManageOrderScreenIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    this.ioProvider = ioProvider;
    this.hotelOrderScreenIOProvider = hotelOrderScreenIOProvider;
  }

  @Override
  public HotelManageOrderCoordinatorDelegate get() {
    // Each call asks both providers again and builds a new delegate. Nothing is cached here, so
    // whether delegates share one IO object depends on how the passed providers are scoped.
    return newInstance(ioProvider.get(), hotelOrderScreenIOProvider.get());
  }

  public static HotelManageOrderCoordinatorDelegate_Factory create(
      Provider<HotelManageOrderScreenIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    return new HotelManageOrderCoordinatorDelegate_Factory(ioProvider, hotelOrderScreenIOProvider);
  }

  public static HotelManageOrderCoordinatorDelegate newInstance(HotelManageOrderScreenIO io,
      HotelOrderScreenIO hotelOrderScreenIO) {
    return new HotelManageOrderCoordinatorDelegate(io, hotelOrderScreenIO);
  }
}
