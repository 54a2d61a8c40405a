/*
 * Dagger factory of RepoModule.provideSearchApi: the search API on the hotels server.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.feed.hotels.core.data.api.SearchApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Wraps RepoModule.Companion.provideSearchApi. Each get() asks for the OkHttp client and the
 * server type provider and builds a new Retrofit proxy, since nothing is cached here.
 */
public final class RepoModule_Companion_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * A Dagger provider of the ServerTypeProvider, which supplies the hotels server URL.
   */
  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  public RepoModule_Companion_ProvideSearchApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProviderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProviderProvider = serverTypeProviderProvider;
  }

  @Override
  public SearchApi get() {
    // The client comes first and the server type second, matching the module's parameter order.
    return provideSearchApi(okHttpClientProvider.get(), serverTypeProviderProvider.get());
  }

  public static RepoModule_Companion_ProvideSearchApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProviderProvider) {
    // create only wires the arguments into a factory; nothing is requested yet.
    return new RepoModule_Companion_ProvideSearchApiFactory(okHttpClientProvider, serverTypeProviderProvider);
  }

  public static SearchApi provideSearchApi(OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.provideSearchApi(okHttpClient, serverTypeProvider));
  }
}
