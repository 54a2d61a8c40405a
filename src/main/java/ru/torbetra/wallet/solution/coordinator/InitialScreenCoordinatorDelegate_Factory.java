/*
 * Supplies InitialScreenCoordinatorDelegate instances built from a NextScreenOpener and an
 * InitialScreenIO. The factory holds one provider for each. get resolves the opener first and then
 * the IO, and newInstance hands both to the constructor. create is the static way to set the
 * factory up.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.coordinator.helper.NextScreenOpener;
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO;

public final class InitialScreenCoordinatorDelegate_Factory implements Factory<InitialScreenCoordinatorDelegate> {
  private final Provider<NextScreenOpener> nextScreenOpenerProvider;

  private final Provider<InitialScreenIO> screenIOProvider;

  public InitialScreenCoordinatorDelegate_Factory(
      Provider<NextScreenOpener> nextScreenOpenerProvider,
      Provider<InitialScreenIO> screenIOProvider) {
    this.nextScreenOpenerProvider = nextScreenOpenerProvider;
    this.screenIOProvider = screenIOProvider;
  }

  @Override
  public InitialScreenCoordinatorDelegate get() {
    // Both providers are queried on every call, so each delegate is new.
    return newInstance(nextScreenOpenerProvider.get(), screenIOProvider.get());
  }

  public static InitialScreenCoordinatorDelegate_Factory create(
      Provider<NextScreenOpener> nextScreenOpenerProvider,
      Provider<InitialScreenIO> screenIOProvider) {
    return new InitialScreenCoordinatorDelegate_Factory(nextScreenOpenerProvider, screenIOProvider);
  }

  /**
   * Callers can use this with objects already in hand; the opener comes before the IO.
   */
  public static InitialScreenCoordinatorDelegate newInstance(NextScreenOpener nextScreenOpener,
      InitialScreenIO screenIO) {
    return new InitialScreenCoordinatorDelegate(nextScreenOpener, screenIO);
  }
}
