/*
 * Supplies the AbApi to the graph. get takes an OkHttpClient and a ServerConfig from its two
 * providers and passes them to AbModule.INSTANCE.provideAbApi. checkNotNullFromProvides turns a
 * null result into a NullPointerException, so consumers never receive null.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.impl.data.api.AbApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class AbModule_ProvideAbApiFactory implements Factory<AbApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public AbModule_ProvideAbApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public AbApi get() {
    // Both providers are asked again on every call. Reuse comes only from the DoubleCheck wrapper
    // that DaggerAbComponent puts around this factory.
    return provideAbApi(okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static AbModule_ProvideAbApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new AbModule_ProvideAbApiFactory(okHttpClientProvider, serverConfigProvider);
  }

  public static AbApi provideAbApi(OkHttpClient okHttpClient, ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideAbApi(okHttpClient, serverConfig));
  }
}
