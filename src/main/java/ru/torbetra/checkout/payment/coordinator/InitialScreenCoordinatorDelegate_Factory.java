/*
 * Supplies InitialScreenCoordinatorDelegate in Dagger's Factory pattern: get pulls an
 * InitialScreenIO from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package ru.torbetra.checkout.payment.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO;

public final class InitialScreenCoordinatorDelegate_Factory implements Factory<InitialScreenCoordinatorDelegate> {
  /**
   * Resolved only when get is invoked, not when the factory is built.
   */
  private final Provider<InitialScreenIO> screenIOProvider;

  public InitialScreenCoordinatorDelegate_Factory(Provider<InitialScreenIO> screenIOProvider) {
    this.screenIOProvider = screenIOProvider;
  }

  @Override
  public InitialScreenCoordinatorDelegate get() {
    // Returns a fresh delegate on every call; sharing of the InitialScreenIO follows the
    // provider's scope.
    return newInstance(screenIOProvider.get());
  }

  public static InitialScreenCoordinatorDelegate_Factory create(
      Provider<InitialScreenIO> screenIOProvider) {
    return new InitialScreenCoordinatorDelegate_Factory(screenIOProvider);
  }

  /**
   * Builds the delegate straight from a given InitialScreenIO, skipping providers.
   */
  public static InitialScreenCoordinatorDelegate newInstance(InitialScreenIO screenIO) {
    return new InitialScreenCoordinatorDelegate(screenIO);
  }
}
