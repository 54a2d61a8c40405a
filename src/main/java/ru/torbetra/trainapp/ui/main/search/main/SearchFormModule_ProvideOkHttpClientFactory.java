/*
 * Supplies an OkHttpClient to Dagger. It resolves an OkHttpClientFactory from its provider and
 * passes it to the search form module's provideOkHttpClient method, and fails with a
 * NullPointerException if that method returns null.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class SearchFormModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SearchFormModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public SearchFormModule_ProvideOkHttpClientFactory(SearchFormModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory is resolved anew on every call and nothing is cached here, so each get() asks
    // the module for a client again.
    return provideOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static SearchFormModule_ProvideOkHttpClientFactory create(SearchFormModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new SearchFormModule_ProvideOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(SearchFormModule instance,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClientFactory));
  }
}
