/*
 * Builds AuthScreenCoordinatorDelegate objects from an AuthScreenProvider and an AuthScreenIO. get
 * resolves the screen provider first and the IO second, then newInstance passes them to the
 * constructor in that same order. create wires the factory from the two providers.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO;
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider;

public final class AuthScreenCoordinatorDelegate_Factory implements Factory<AuthScreenCoordinatorDelegate> {
  private final Provider<AuthScreenProvider> screenProvider;

  private final Provider<AuthScreenIO> screenIOProvider;

  public AuthScreenCoordinatorDelegate_Factory(Provider<AuthScreenProvider> screenProvider,
      Provider<AuthScreenIO> screenIOProvider) {
    this.screenProvider = screenProvider;
    this.screenIOProvider = screenIOProvider;
  }

  @Override
  public AuthScreenCoordinatorDelegate get() {
    // Each call produces a new delegate and fetches both dependencies again.
    return newInstance(screenProvider.get(), screenIOProvider.get());
  }

  public static AuthScreenCoordinatorDelegate_Factory create(
      Provider<AuthScreenProvider> screenProvider, Provider<AuthScreenIO> screenIOProvider) {
    return new AuthScreenCoordinatorDelegate_Factory(screenProvider, screenIOProvider);
  }

  public static AuthScreenCoordinatorDelegate newInstance(AuthScreenProvider screenProvider,
      AuthScreenIO screenIO) {
    return new AuthScreenCoordinatorDelegate(screenProvider, screenIO);
  }
}
