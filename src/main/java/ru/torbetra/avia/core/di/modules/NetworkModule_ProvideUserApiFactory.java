/*
 * Supplies the UserApi at the bottom of this chain: an OkHttpClient and a ServerConfig are fetched
 * from their providers and given to NetworkModule.provideUserApi. The static provideUserApi is the
 * single entry point used by get(), and it rejects a null module result through
 * Preconditions.checkNotNullFromProvides. Because nothing is stored, each get() pulls the client
 * and config anew, so whatever scoping those providers have decides what is shared. The
 * RequestProxy factory consumes the result.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.avia.core.data.network.parts.UserApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class NetworkModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NetworkModule_ProvideUserApiFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static NetworkModule_ProvideUserApiFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new NetworkModule_ProvideUserApiFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  public static UserApi provideUserApi(
      NetworkModule instance, OkHttpClient okHttpClient, ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(okHttpClient, serverConfig));
  }
}
