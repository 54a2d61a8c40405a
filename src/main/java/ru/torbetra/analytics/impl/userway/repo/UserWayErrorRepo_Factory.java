/*
 * Dagger Factory that builds a UserWayErrorRepo from a ServerConfig and an OkHttpClientFactory.
 * get pulls a value from each Provider on every call and hands them to newInstance, so whether
 * instances are shared depends on the Providers and not on this class. create is the static entry
 * that wires the Providers in, and newInstance builds the repo straight from ready values.
 */
package ru.torbetra.analytics.impl.userway.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class UserWayErrorRepo_Factory implements Factory<UserWayErrorRepo> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public UserWayErrorRepo_Factory(Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public UserWayErrorRepo get() {
    return newInstance(serverConfigProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static UserWayErrorRepo_Factory create(
      Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new UserWayErrorRepo_Factory(serverConfigProvider, okHttpClientFactoryProvider);
  }

  public static UserWayErrorRepo newInstance(ServerConfig serverConfig,
      OkHttpClientFactory okHttpClientFactory) {
    return new UserWayErrorRepo(serverConfig, okHttpClientFactory);
  }
}
