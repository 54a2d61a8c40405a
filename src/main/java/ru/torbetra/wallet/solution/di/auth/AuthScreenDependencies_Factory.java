/*
 * Builds AuthScreenDependencies from two injected providers: each get() asks both for a value and
 * passes them, IO first and screen provider second, to the constructor through newInstance.
 */
package ru.torbetra.wallet.solution.di.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO;
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider;

public final class AuthScreenDependencies_Factory implements Factory<AuthScreenDependencies> {
  private final Provider<AuthScreenIO> ioProvider;

  private final Provider<AuthScreenProvider> screenProvider;

  public AuthScreenDependencies_Factory(Provider<AuthScreenIO> ioProvider,
      Provider<AuthScreenProvider> screenProvider) {
    this.ioProvider = ioProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public AuthScreenDependencies get() {
    // Nothing is cached here, so every call reads both providers again; whether two results share
    // instances depends only on those providers.
    return newInstance(ioProvider.get(), screenProvider.get());
  }

  public static AuthScreenDependencies_Factory create(Provider<AuthScreenIO> ioProvider,
      Provider<AuthScreenProvider> screenProvider) {
    return new AuthScreenDependencies_Factory(ioProvider, screenProvider);
  }

  public static AuthScreenDependencies newInstance(AuthScreenIO io,
      AuthScreenProvider screenProvider) {
    return new AuthScreenDependencies(io, screenProvider);
  }
}
