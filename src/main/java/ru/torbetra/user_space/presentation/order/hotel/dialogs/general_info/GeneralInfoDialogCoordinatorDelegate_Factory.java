/*
 * Creates GeneralInfoDialogCoordinatorDelegate objects from a GeneralInfoDialogIO and a
 * HotelOrderScreenIO. get() asks both providers for values on every call and passes them to
 * newInstance, so this factory caches nothing. Whether delegates share an IO depends only on the
 * providers given to create.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO;

public final class GeneralInfoDialogCoordinatorDelegate_Factory implements Factory<GeneralInfoDialogCoordinatorDelegate> {
  private final Provider<GeneralInfoDialogIO> ioProvider;

  private final Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider;

  public GeneralInfoDialogCoordinatorDelegate_Factory(Provider<GeneralInfoDialogIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    this.ioProvider = ioProvider;
    this.hotelOrderScreenIOProvider = hotelOrderScreenIOProvider;
  }

  @Override
  public GeneralInfoDialogCoordinatorDelegate get() {
    // The IO provider is resolved before the screen IO provider, and a fresh delegate is built on
    // each call.
    return newInstance(ioProvider.get(), hotelOrderScreenIOProvider.get());
  }

  public static GeneralInfoDialogCoordinatorDelegate_Factory create(
      Provider<GeneralInfoDialogIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    return new GeneralInfoDialogCoordinatorDelegate_Factory(ioProvider, hotelOrderScreenIOProvider);
  }

  /**
   * Lets callers that already hold both IO objects build a delegate without wrapping them in
   * providers.
   */
  public static GeneralInfoDialogCoordinatorDelegate newInstance(GeneralInfoDialogIO io,
      HotelOrderScreenIO hotelOrderScreenIO) {
    return new GeneralInfoDialogCoordinatorDelegate(io, hotelOrderScreenIO);
  }
}
