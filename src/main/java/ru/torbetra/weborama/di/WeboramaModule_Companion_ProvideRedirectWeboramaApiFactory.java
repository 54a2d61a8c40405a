/*
 * Dagger factory for WeboramaModule.Companion.provideRedirectWeboramaApi: get() resolves the dependency and calls the
 * module method, rejecting a null result.
 */
package ru.torbetra.weborama.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.weborama.data.api.RedirectWeboramaApi;

/**
 * Caches nothing. In the component it is held by DoubleCheck.provider, so only one
 * RedirectWeboramaApi is built per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeboramaModule_Companion_ProvideRedirectWeboramaApiFactory implements Factory<RedirectWeboramaApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public WeboramaModule_Companion_ProvideRedirectWeboramaApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RedirectWeboramaApi get() {
    // The OkHttpClient is fetched from its provider on every call. Under the component it is the
    // one client shared by all four APIs.
    return provideRedirectWeboramaApi(okHttpClientProvider.get());
  }

  public static WeboramaModule_Companion_ProvideRedirectWeboramaApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new WeboramaModule_Companion_ProvideRedirectWeboramaApiFactory(okHttpClientProvider);
  }

  // Static entry for callers that already hold a client. A null from the module method throws
  // NullPointerException.
  public static RedirectWeboramaApi provideRedirectWeboramaApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(WeboramaModule.Companion.provideRedirectWeboramaApi(okHttpClient));
  }
}
