/*
 * Supplies SbpBanksScreenCoordinatorDelegate in Dagger's Factory pattern: get fetches an
 * SbpBanksScreenIO from ioProvider and passes it to newInstance, which runs the constructor.
 */
package ru.torbetra.checkout.payment.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO;

public final class SbpBanksScreenCoordinatorDelegate_Factory implements Factory<SbpBanksScreenCoordinatorDelegate> {
  /**
   * Not resolved at construction; queried each time get runs.
   */
  private final Provider<SbpBanksScreenIO> ioProvider;

  public SbpBanksScreenCoordinatorDelegate_Factory(Provider<SbpBanksScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public SbpBanksScreenCoordinatorDelegate get() {
    // A new delegate is returned on every call, with the screen IO taken fresh from the provider.
    return newInstance(ioProvider.get());
  }

  public static SbpBanksScreenCoordinatorDelegate_Factory create(
      Provider<SbpBanksScreenIO> ioProvider) {
    return new SbpBanksScreenCoordinatorDelegate_Factory(ioProvider);
  }

  /**
   * Builds the delegate from an SbpBanksScreenIO the caller already has.
   */
  public static SbpBanksScreenCoordinatorDelegate newInstance(SbpBanksScreenIO io) {
    return new SbpBanksScreenCoordinatorDelegate(io);
  }
}
