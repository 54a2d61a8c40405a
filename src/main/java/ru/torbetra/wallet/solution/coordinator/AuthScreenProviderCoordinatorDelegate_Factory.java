/*
 * Builds AuthScreenProviderCoordinatorDelegate objects from the same two types as the auth screen
 * delegate, but with AuthScreenIO first and AuthScreenProvider second. get resolves them in that
 * order and newInstance forwards them to the constructor.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO;
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider;

public final class AuthScreenProviderCoordinatorDelegate_Factory implements Factory<AuthScreenProviderCoordinatorDelegate> {
  private final Provider<AuthScreenIO> screenIOProvider;

  private final Provider<AuthScreenProvider> screenProvider;

  public AuthScreenProviderCoordinatorDelegate_Factory(Provider<AuthScreenIO> screenIOProvider,
      Provider<AuthScreenProvider> screenProvider) {
    this.screenIOProvider = screenIOProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public AuthScreenProviderCoordinatorDelegate get() {
    // The order matters because the constructor takes the IO before the screen provider, the
    // reverse of AuthScreenCoordinatorDelegate.
    return newInstance(screenIOProvider.get(), screenProvider.get());
  }

  public static AuthScreenProviderCoordinatorDelegate_Factory create(
      Provider<AuthScreenIO> screenIOProvider, Provider<AuthScreenProvider> screenProvider) {
    return new AuthScreenProviderCoordinatorDelegate_Factory(screenIOProvider, screenProvider);
  }

  public static AuthScreenProviderCoordinatorDelegate newInstance(AuthScreenIO screenIO,
      AuthScreenProvider screenProvider) {
    return new AuthScreenProviderCoordinatorDelegate(screenIO, screenProvider);
  }
}
