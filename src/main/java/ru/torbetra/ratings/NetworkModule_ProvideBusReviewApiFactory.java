/*
 * Creates a BusReviewApi from an OkHttpClient and a ServerConfig via
 * NetworkModule.provideBusReviewApi, in the same way as the avia API factory. In the ratings
 * component both factories receive the same memoized client provider and server config, so the two
 * APIs share one HTTP client.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.ratings.data.api.BusReviewApi;

public final class NetworkModule_ProvideBusReviewApiFactory implements Factory<BusReviewApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NetworkModule_ProvideBusReviewApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public BusReviewApi get() {
    // Dependencies are fetched on each call and never stored, and the module method runs again on
    // every get.
    return provideBusReviewApi(module, clientProvider.get(), serverConfigProvider.get());
  }

  public static NetworkModule_ProvideBusReviewApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new NetworkModule_ProvideBusReviewApiFactory(module, clientProvider, serverConfigProvider);
  }

  public static BusReviewApi provideBusReviewApi(NetworkModule instance, OkHttpClient client,
      ServerConfig serverConfig) {
    // A null API object from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBusReviewApi(client, serverConfig));
  }
}
