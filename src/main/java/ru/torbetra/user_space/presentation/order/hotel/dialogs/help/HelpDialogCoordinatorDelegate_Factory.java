/*
 * Creates HelpDialogCoordinatorDelegate objects from a HelpDialogIO and a HotelOrderScreenIO. The
 * two providers are resolved inside get, never at construction, so each call builds a new delegate
 * from whatever the providers return at that moment.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO;

public final class HelpDialogCoordinatorDelegate_Factory implements Factory<HelpDialogCoordinatorDelegate> {
  private final Provider<HelpDialogIO> ioProvider;

  private final Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider;

  public HelpDialogCoordinatorDelegate_Factory(Provider<HelpDialogIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    this.ioProvider = ioProvider;
    this.hotelOrderScreenIOProvider = hotelOrderScreenIOProvider;
  }

  @Override
  public HelpDialogCoordinatorDelegate get() {
    // The help IO provider is queried before the screen IO provider, and nothing is cached between
    // calls.
    return newInstance(ioProvider.get(), hotelOrderScreenIOProvider.get());
  }

  public static HelpDialogCoordinatorDelegate_Factory create(Provider<HelpDialogIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    return new HelpDialogCoordinatorDelegate_Factory(ioProvider, hotelOrderScreenIOProvider);
  }

  /**
   * Builds a delegate directly from objects the caller already holds, skipping the providers.
   */
  public static HelpDialogCoordinatorDelegate newInstance(HelpDialogIO io,
      HotelOrderScreenIO hotelOrderScreenIO) {
    return new HelpDialogCoordinatorDelegate(io, hotelOrderScreenIO);
  }
}
