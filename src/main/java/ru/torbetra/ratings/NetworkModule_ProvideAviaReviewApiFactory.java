/*
 * Creates an AviaReviewApi by resolving an OkHttpClient and a ServerConfig and passing both to
 * NetworkModule.provideAviaReviewApi. Both providers are resolved on every get call, client first.
 * An exception from the client provider therefore stops the call before the server config is read.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.ratings.data.api.AviaReviewApi;

public final class NetworkModule_ProvideAviaReviewApiFactory implements Factory<AviaReviewApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NetworkModule_ProvideAviaReviewApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public AviaReviewApi get() {
    return provideAviaReviewApi(module, clientProvider.get(), serverConfigProvider.get());
  }

  public static NetworkModule_ProvideAviaReviewApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new NetworkModule_ProvideAviaReviewApiFactory(module, clientProvider, serverConfigProvider);
  }

  public static AviaReviewApi provideAviaReviewApi(NetworkModule instance, OkHttpClient client,
      ServerConfig serverConfig) {
    // The module's return value is null-checked, so a null API object surfaces here as
    // NullPointerException rather than later inside the repo.
    return Preconditions.checkNotNullFromProvides(instance.provideAviaReviewApi(client, serverConfig));
  }
}
