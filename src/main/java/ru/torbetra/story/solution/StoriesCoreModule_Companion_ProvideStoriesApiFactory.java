/*
 * Supplies the StoriesApi binding by calling StoriesCoreModule.Companion.provideStoriesApi with an
 * HTTP client, a client factory and a StoriesStandProvider. It offers either a provider-based
 * get() or a direct static call.
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.story.data.StoriesApi;

public final class StoriesCoreModule_Companion_ProvideStoriesApiFactory implements Factory<StoriesApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<StoriesStandProvider> standProvider;

  public StoriesCoreModule_Companion_ProvideStoriesApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<StoriesStandProvider> standProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.standProvider = standProvider;
  }

  @Override
  public StoriesApi get() {
    // Each get() reads all three providers in argument order and calls the module method again. No
    // caching happens here; the component wraps this factory in DoubleCheck so that only one API
    // is built.
    return provideStoriesApi(okHttpClientProvider.get(), okHttpClientFactoryProvider.get(), standProvider.get());
  }

  public static StoriesCoreModule_Companion_ProvideStoriesApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<StoriesStandProvider> standProvider) {
    return new StoriesCoreModule_Companion_ProvideStoriesApiFactory(okHttpClientProvider, okHttpClientFactoryProvider, standProvider);
  }

  /**
   * The static form can be used without providers. A null result from the module method throws
   * NullPointerException rather than being returned.
   */
  public static StoriesApi provideStoriesApi(OkHttpClient okHttpClient,
      OkHttpClientFactory okHttpClientFactory, StoriesStandProvider standProvider) {
    return Preconditions.checkNotNullFromProvides(StoriesCoreModule.Companion.provideStoriesApi(okHttpClient, okHttpClientFactory, standProvider));
  }
}
