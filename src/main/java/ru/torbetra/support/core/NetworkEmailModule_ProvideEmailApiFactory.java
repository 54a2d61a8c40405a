/*
 * Supplies EmailApi to the dependency graph. Each get resolves the OkHttpClient and
 * ServerTypeProvider providers, passes both to the module's provideEmailApi, and rejects a null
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
public final class NetworkEmailModule_ProvideEmailApiFactory implements Factory<EmailApi> {
  private final NetworkEmailModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public NetworkEmailModule_ProvideEmailApiFactory(NetworkEmailModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public EmailApi get() {
    // Resolves the client provider first, then the server type provider.
    return provideEmailApi(module, okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static NetworkEmailModule_ProvideEmailApiFactory create(NetworkEmailModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    // Same as the constructor; the providers are not called yet.
    return new NetworkEmailModule_ProvideEmailApiFactory(module, okHttpClientProvider, serverTypeProvider);
  }

  public static EmailApi provideEmailApi(NetworkEmailModule instance, OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // A null EmailApi from the module throws here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailApi(okHttpClient, serverTypeProvider));
  }
}
