/*
 * Creates StoriesStandProvider from the host's StandProvider and ServerConfig. It can do so from
 * providers through get() or directly through newInstance.
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.network.api.config.ServerConfig;

public final class StoriesStandProvider_Factory implements Factory<StoriesStandProvider> {
  private final Provider<StandProvider> standProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public StoriesStandProvider_Factory(Provider<StandProvider> standProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.standProvider = standProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public StoriesStandProvider get() {
    // Every call reads both providers and builds a fresh instance. Repeated calls return the same
    // object only because the component caches this factory's result with DoubleCheck.
    return newInstance(standProvider.get(), serverConfigProvider.get());
  }

  public static StoriesStandProvider_Factory create(Provider<StandProvider> standProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new StoriesStandProvider_Factory(standProvider, serverConfigProvider);
  }

  /**
   * Performs no null checks and passes both arguments to the constructor unchanged.
   */
  public static StoriesStandProvider newInstance(StandProvider standProvider,
      ServerConfig serverConfig) {
    return new StoriesStandProvider(standProvider, serverConfig);
  }
}
