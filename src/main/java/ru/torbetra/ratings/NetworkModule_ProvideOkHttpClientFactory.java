/*
 * Builds the OkHttpClient for the ratings network layer by passing the OkHttpClientFactory from
 * its provider to NetworkModule.provideOkHttpClient.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get calls the module again. The ratings component wraps this factory in DoubleCheck, so
    // both review APIs share one client instead of getting separate ones.
    return provideOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      OkHttpClientFactory okHttpClientFactory) {
    // A null client is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClientFactory));
  }
}
