package ru.torbetra.network.impl.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;

public final class AuthDataProviderImpl_Factory implements Factory<AuthDataProviderImpl> {
  private final Provider<AuthService> authServiceProvider;

  public AuthDataProviderImpl_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthDataProviderImpl get() {
    // Every call builds a new AuthDataProviderImpl.
    return newInstance(authServiceProvider.get());
  }

  public static AuthDataProviderImpl_Factory create(Provider<AuthService> authServiceProvider) {
    return new AuthDataProviderImpl_Factory(authServiceProvider);
  }

  public static AuthDataProviderImpl newInstance(AuthService authService) {
    return new AuthDataProviderImpl(authService);
  }
}
