/*
 * Dagger factory of TutuIdCoreModule.Companion.provideAuthApi: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;

/**
 * Builds the API interface from the HTTP client and the base URL source, the last link of a chain
 * in this package: credential storage feeds the header interceptor, which together with the
 * internet check interceptor feeds the OkHttpClient, which reaches this factory. Both inputs are
 * read only when get() runs.
 */
public final class TutuIdCoreModule_Companion_ProvideAuthApiFactory implements Factory<TutuIdApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  public TutuIdCoreModule_Companion_ProvideAuthApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public TutuIdApi get() {
    // Java evaluates arguments left to right, so the client provider is asked before the base URL
    // provider; if the first throws, the second is never called.
    return provideAuthApi(okHttpClientProvider.get(), baseUrlProviderProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideAuthApiFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new TutuIdCoreModule_Companion_ProvideAuthApiFactory(okHttpClientProvider, baseUrlProviderProvider);
  }

  public static TutuIdApi provideAuthApi(OkHttpClient okHttpClient, BaseUrlProvider baseUrlProvider) {
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideAuthApi(okHttpClient, baseUrlProvider));
  }
}
