/*
 * Turns an OkHttpClient and a ServerConfig into the AviaApi through
 * NetworkModule.provideGeneralApi. The Provider-based get() and the static method share one path.
 * The component uses the static method and passes the general client, not the payment one.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.avia.core.data.network.parts.AviaApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class NetworkModule_ProvideGeneralApiFactory implements Factory<AviaApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NetworkModule_ProvideGeneralApiFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public AviaApi get() {
    // The client is resolved before the server config; a null from either provider is passed on
    // unchecked, because only the module's result is checked.
    return provideGeneralApi(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static NetworkModule_ProvideGeneralApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new NetworkModule_ProvideGeneralApiFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  /**
   * Static entry point; throws NullPointerException if the module returns a null AviaApi.
   */
  public static AviaApi provideGeneralApi(NetworkModule instance, OkHttpClient okHttpClient,
      ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralApi(okHttpClient, serverConfig));
  }
}
