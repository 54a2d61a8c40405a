/*
 * Supplies OpdApi to the dependency graph. Each get resolves the OkHttpClient and
 * ServerTypeProvider providers, passes both to the module's provideOpdApi, and rejects a null
 * result. Creating the factory resolves nothing.
 */
package ru.torbetra.support.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * There is no caching here; each get builds through the module again.
 */
public final class NetworkEmailModule_ProvideOpdApiFactory implements Factory<OpdApi> {
  private final NetworkEmailModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public NetworkEmailModule_ProvideOpdApiFactory(NetworkEmailModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public OpdApi get() {
    // Resolves the client provider first, then the server type provider.
    return provideOpdApi(module, okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static NetworkEmailModule_ProvideOpdApiFactory create(NetworkEmailModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    // Same as the constructor; the providers are not called yet.
    return new NetworkEmailModule_ProvideOpdApiFactory(module, okHttpClientProvider, serverTypeProvider);
  }

  public static OpdApi provideOpdApi(NetworkEmailModule instance, OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // A null OpdApi from the module throws here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideOpdApi(okHttpClient, serverTypeProvider));
  }
}
