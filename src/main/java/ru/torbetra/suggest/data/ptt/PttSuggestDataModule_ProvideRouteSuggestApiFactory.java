/*
 * Supplies RouteSuggestApi to Dagger by resolving an OkHttpClient, an OkHttpClientFactory, a
 * ServerConfig and a SuggestConfig and passing all four to a PttSuggestDataModule instance. The
 * module receives both a ready client and a client factory, so it can use either to build the HTTP
 * stack behind the API. Every get() resolves all four providers again and calls the module again,
 * with the result checked for null.
 */
package ru.torbetra.suggest.data.ptt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.suggest.SuggestConfig;
import ru.torbetra.suggest.data.api.RouteSuggestApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PttSuggestDataModule_ProvideRouteSuggestApiFactory implements Factory<RouteSuggestApi> {
  private final PttSuggestDataModule module;

  // A built client, kept apart from the factory below; which one the module uses is decided inside
  // provideRouteSuggestApi.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  // The same SuggestConfig type that the store factory receives, so both sides see one
  // configuration if the component binds one instance.
  private final Provider<SuggestConfig> suggestConfigProvider;

  public PttSuggestDataModule_ProvideRouteSuggestApiFactory(PttSuggestDataModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<SuggestConfig> suggestConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.suggestConfigProvider = suggestConfigProvider;
  }

  @Override
  public RouteSuggestApi get() {
    // Arguments are resolved left to right: client, client factory, server config, then suggest
    // config.
    return provideRouteSuggestApi(module, okHttpClientProvider.get(), okHttpClientFactoryProvider.get(), serverConfigProvider.get(), suggestConfigProvider.get());
  }

  public static PttSuggestDataModule_ProvideRouteSuggestApiFactory create(
      PttSuggestDataModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<SuggestConfig> suggestConfigProvider) {
    return new PttSuggestDataModule_ProvideRouteSuggestApiFactory(module, okHttpClientProvider, okHttpClientFactoryProvider, serverConfigProvider, suggestConfigProvider);
  }

  public static RouteSuggestApi provideRouteSuggestApi(PttSuggestDataModule instance,
      OkHttpClient okHttpClient, OkHttpClientFactory okHttpClientFactory,
      ServerConfig serverConfig, SuggestConfig suggestConfig) {
    // Null from the module becomes an exception here, so RouteSuggestNetworkDataSource never
    // receives a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteSuggestApi(okHttpClient, okHttpClientFactory, serverConfig, suggestConfig));
  }
}
