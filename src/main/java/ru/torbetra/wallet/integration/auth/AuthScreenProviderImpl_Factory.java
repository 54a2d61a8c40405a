/*
 * Builds AuthScreenProviderImpl from an AuthScreenProviderIO supplied through a Provider. The
 * provider is stored at construction and read on each get(). create() returns a new factory per
 * call.
 */
package ru.torbetra.wallet.integration.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO;

public final class AuthScreenProviderImpl_Factory implements Factory<AuthScreenProviderImpl> {
  private final Provider<AuthScreenProviderIO> ioProvider;

  public AuthScreenProviderImpl_Factory(Provider<AuthScreenProviderIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public AuthScreenProviderImpl get() {
    return newInstance(ioProvider.get());
  }

  public static AuthScreenProviderImpl_Factory create(Provider<AuthScreenProviderIO> ioProvider) {
    return new AuthScreenProviderImpl_Factory(ioProvider);
  }

  /**
   * The io object is passed straight to the constructor. This static method lets callers build an
   * instance without going through a Provider.
   */
  public static AuthScreenProviderImpl newInstance(AuthScreenProviderIO io) {
    return new AuthScreenProviderImpl(io);
  }
}
