/*
 * Builds FoundationServerTypeProviderImpl objects for Dagger from a ServerConfig provider. get()
 * passes the provider's current ServerConfig to newInstance. create only wraps the provider.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;

@SuppressWarnings("ALL")
public final class FoundationServerTypeProviderImpl_Factory implements Factory<FoundationServerTypeProviderImpl> {
  private final Provider<ServerConfig> serverConfigProvider;

  public FoundationServerTypeProviderImpl_Factory(
      Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public FoundationServerTypeProviderImpl get() {
    // Nothing is cached here. Every call asks the provider again and constructs a separate
    // instance.
    return newInstance(serverConfigProvider.get());
  }

  public static FoundationServerTypeProviderImpl_Factory create(
      Provider<ServerConfig> serverConfigProvider) {
    return new FoundationServerTypeProviderImpl_Factory(serverConfigProvider);
  }

  public static FoundationServerTypeProviderImpl newInstance(ServerConfig serverConfig) {
    return new FoundationServerTypeProviderImpl(serverConfig);
  }
}
