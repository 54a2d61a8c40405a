/*
 * Creates HotelCancellationReasonsCoordinatorDelegate from a cancellation-reasons IO and a hotel
 * order screen IO. get resolves both providers on every call and passes the results to
 * newInstance, so each get yields a fresh delegate unless the providers themselves cache. create
 * only wraps the providers, while newInstance takes ready objects and skips providers entirely.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO;

public final class HotelCancellationReasonsCoordinatorDelegate_Factory implements Factory<HotelCancellationReasonsCoordinatorDelegate> {
  private final Provider<HotelCancellationReasonsScreenIO> cancellationReasonsIOProvider;

  private final Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider;

  public HotelCancellationReasonsCoordinatorDelegate_Factory(
      Provider<HotelCancellationReasonsScreenIO> cancellationReasonsIOProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    this.cancellationReasonsIOProvider = cancellationReasonsIOProvider;
    this.hotelOrderScreenIOProvider = hotelOrderScreenIOProvider;
  }

  @Override
  public HotelCancellationReasonsCoordinatorDelegate get() {
    // The reasons IO is resolved before the order screen IO, matching the constructor's parameter
    // order.
    return newInstance(cancellationReasonsIOProvider.get(), hotelOrderScreenIOProvider.get());
  }

  public static HotelCancellationReasonsCoordinatorDelegate_Factory create(
      Provider<HotelCancellationReasonsScreenIO> cancellationReasonsIOProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    return new HotelCancellationReasonsCoordinatorDelegate_Factory(cancellationReasonsIOProvider, hotelOrderScreenIOProvider);
  }

  public static HotelCancellationReasonsCoordinatorDelegate newInstance(
      HotelCancellationReasonsScreenIO cancellationReasonsIO, HotelOrderScreenIO hotelOrderScreenIO) {
    return new HotelCancellationReasonsCoordinatorDelegate(cancellationReasonsIO, hotelOrderScreenIO);
  }
}
