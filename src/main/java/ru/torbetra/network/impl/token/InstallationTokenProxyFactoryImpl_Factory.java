/*
 * Builds InstallationTokenProxyFactoryImpl objects for Dagger from two providers, one for
 * AuthService and one for ServerConfig. create stores both providers. get() resolves them and
 * hands the values to newInstance, which calls the constructor directly.
 */
package ru.torbetra.network.impl.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;

@SuppressWarnings("ALL")
public final class InstallationTokenProxyFactoryImpl_Factory implements Factory<InstallationTokenProxyFactoryImpl> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public InstallationTokenProxyFactoryImpl_Factory(Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.authServiceProvider = authServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public InstallationTokenProxyFactoryImpl get() {
    // The AuthService is resolved first, then the ServerConfig, matching the constructor's
    // parameter order. A fresh pair is requested and a new object is built on every call.
    return newInstance(authServiceProvider.get(), serverConfigProvider.get());
  }

  public static InstallationTokenProxyFactoryImpl_Factory create(
      Provider<AuthService> authServiceProvider, Provider<ServerConfig> serverConfigProvider) {
    return new InstallationTokenProxyFactoryImpl_Factory(authServiceProvider, serverConfigProvider);
  }

  public static InstallationTokenProxyFactoryImpl newInstance(AuthService authService,
      ServerConfig serverConfig) {
    return new InstallationTokenProxyFactoryImpl(authService, serverConfig);
  }
}
