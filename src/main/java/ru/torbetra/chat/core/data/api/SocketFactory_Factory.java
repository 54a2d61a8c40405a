/*
 * Builds SocketFactory objects from an AuthDataProvider and a ServerConfig. The providers captured
 * by the constructor are resolved on every get() and passed to newInstance, which just invokes the
 * SocketFactory constructor. create() is a static path to the same constructor.
 */
package ru.torbetra.chat.core.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.network.api.config.ServerConfig;

public final class SocketFactory_Factory implements Factory<SocketFactory> {
  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public SocketFactory_Factory(Provider<AuthDataProvider> authDataProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.authDataProvider = authDataProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public SocketFactory get() {
    // Both providers are asked again on each call; whether callers see one shared SocketFactory
    // depends on the wrapper, which in the chat core component is DoubleCheck.
    return newInstance(authDataProvider.get(), serverConfigProvider.get());
  }

  public static SocketFactory_Factory create(Provider<AuthDataProvider> authDataProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new SocketFactory_Factory(authDataProvider, serverConfigProvider);
  }

  public static SocketFactory newInstance(AuthDataProvider authDataProvider,
      ServerConfig serverConfig) {
    return new SocketFactory(authDataProvider, serverConfig);
  }
}
