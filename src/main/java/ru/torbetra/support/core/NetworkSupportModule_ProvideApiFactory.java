/*
 * Produces a SupportApi by resolving an OkHttpClient and a ServerConfig from their providers and
 * passing both to the module's provideApi. get() repeats this on every call with no caching. The
 * static provideApi accepts ready arguments and turns a null result into an exception.
 */
package ru.torbetra.support.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;

public final class NetworkSupportModule_ProvideApiFactory implements Factory<SupportApi> {
  private final NetworkSupportModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NetworkSupportModule_ProvideApiFactory(NetworkSupportModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public SupportApi get() {
    return provideApi(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static NetworkSupportModule_ProvideApiFactory create(NetworkSupportModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new NetworkSupportModule_ProvideApiFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  public static SupportApi provideApi(NetworkSupportModule instance, OkHttpClient okHttpClient,
      ServerConfig serverConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null SupportApi.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(okHttpClient, serverConfig));
  }
}
