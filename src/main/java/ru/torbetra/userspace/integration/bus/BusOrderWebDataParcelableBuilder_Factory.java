/*
 * Supplies BusOrderWebDataParcelableBuilder objects to Dagger, each built around the ServerConfig
 * that the stored provider returns at the moment get() runs.
 */
package ru.torbetra.userspace.integration.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;

public final class BusOrderWebDataParcelableBuilder_Factory implements Factory<BusOrderWebDataParcelableBuilder> {
  private final Provider<ServerConfig> serverConfigProvider;

  public BusOrderWebDataParcelableBuilder_Factory(Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public BusOrderWebDataParcelableBuilder get() {
    // The ServerConfig is fetched here, not when the factory is built, so each new builder gets
    // whatever the provider yields at that call.
    return newInstance(serverConfigProvider.get());
  }

  public static BusOrderWebDataParcelableBuilder_Factory create(
      Provider<ServerConfig> serverConfigProvider) {
    return new BusOrderWebDataParcelableBuilder_Factory(serverConfigProvider);
  }

  public static BusOrderWebDataParcelableBuilder newInstance(ServerConfig serverConfig) {
    return new BusOrderWebDataParcelableBuilder(serverConfig);
  }
}
