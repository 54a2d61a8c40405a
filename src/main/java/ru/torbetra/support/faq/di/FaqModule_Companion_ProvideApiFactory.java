/*
 * Provides the FaqApi by passing an OkHttpClient and a ServerTypeProvider to
 * FaqModule.Companion.provideApi. The instance form resolves both inputs from providers on each
 * get(). The static form takes them directly, and both forms reject a null result.
 */
package ru.torbetra.support.faq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.support.core.FaqApi;

public final class FaqModule_Companion_ProvideApiFactory implements Factory<FaqApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public FaqModule_Companion_ProvideApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public FaqApi get() {
    // Both providers are resolved anew on each call and a new API is built each time;
    // DaggerFaqComponent caches the result.
    return provideApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static FaqModule_Companion_ProvideApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new FaqModule_Companion_ProvideApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static FaqApi provideApi(OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider) {
    // Throws a NullPointerException if the module returns null, so a FaqApi from here is never
    // null.
    return Preconditions.checkNotNullFromProvides(FaqModule.Companion.provideApi(okHttpClient, serverTypeProvider));
  }
}
