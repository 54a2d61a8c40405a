/*
 * Supplies a ConfigApi by reading a ServerConfig and then an OkHttpClient from their providers and
 * passing both to AppConfigModule.Companion.provideApi. Nothing is cached: each get() asks both
 * providers again, so any sharing of instances depends on the providers passed to create.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.impl.data.network.ConfigApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class AppConfigModule_Companion_ProvideApiFactory implements Factory<ConfigApi> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppConfigModule_Companion_ProvideApiFactory(Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConfigApi get() {
    return provideApi(serverConfigProvider.get(), okHttpClientProvider.get());
  }

  public static AppConfigModule_Companion_ProvideApiFactory create(
      Provider<ServerConfig> serverConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppConfigModule_Companion_ProvideApiFactory(serverConfigProvider, okHttpClientProvider);
  }

  /**
   * Turns a null result from the module into a NullPointerException instead of letting it reach
   * injected code.
   */
  public static ConfigApi provideApi(ServerConfig serverConfig, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideApi(serverConfig, okHttpClient));
  }
}
