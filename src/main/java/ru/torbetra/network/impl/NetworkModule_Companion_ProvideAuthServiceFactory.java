package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.impl.auth.AuthServiceImpl;

public final class NetworkModule_Companion_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final Provider<AuthServiceImpl> implProvider;

  public NetworkModule_Companion_ProvideAuthServiceFactory(
      Provider<AuthServiceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AuthService get() {
    // implProvider is resolved again on every call, and this class keeps no earlier result.
    return provideAuthService(implProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthServiceFactory create(
      Provider<AuthServiceImpl> implProvider) {
    return new NetworkModule_Companion_ProvideAuthServiceFactory(implProvider);
  }

  public static AuthService provideAuthService(AuthServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthService(impl));
  }
}
