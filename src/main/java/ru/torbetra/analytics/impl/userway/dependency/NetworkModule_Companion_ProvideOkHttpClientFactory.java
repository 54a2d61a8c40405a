/*
 * Supplies the analytics OkHttpClient by passing an OkHttpClientFactory and a KeyValueStorage to
 * NetworkModule.Companion.provideOkHttpClient. get() resolves both providers at call time and
 * keeps no result, so any reuse of a single client depends on the memoizing provider that wraps
 * this factory. The static provideOkHttpClient also lets callers build a client from inputs they
 * have already resolved.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public NetworkModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched anew on each call, in the order the module method expects
    // them.
    return provideOkHttpClient(okHttpClientFactoryProvider.get(), keyValueStorageProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new NetworkModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider, keyValueStorageProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory,
      KeyValueStorage keyValueStorage) {
    // A null client from the module method is rejected with a NullPointerException at provision
    // time instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient(okHttpClientFactory, keyValueStorage));
  }
}
