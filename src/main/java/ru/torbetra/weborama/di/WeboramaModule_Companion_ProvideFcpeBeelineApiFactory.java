/*
 * Dagger factory for WeboramaModule.Companion.provideFcpeBeelineApi: get() resolves the dependency and calls the
 * module method, rejecting a null result.
 */
package ru.torbetra.weborama.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.weborama.data.api.FcpeBeelineApi;

/**
 * Caches nothing itself. DaggerWeboramaComponent wraps it in DoubleCheck.provider, which gives one
 * FcpeBeelineApi per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeboramaModule_Companion_ProvideFcpeBeelineApiFactory implements Factory<FcpeBeelineApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public WeboramaModule_Companion_ProvideFcpeBeelineApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FcpeBeelineApi get() {
    // Fetches the OkHttpClient on every call. Under the component this is the single client shared
    // by all four APIs.
    return provideFcpeBeelineApi(okHttpClientProvider.get());
  }

  public static WeboramaModule_Companion_ProvideFcpeBeelineApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new WeboramaModule_Companion_ProvideFcpeBeelineApiFactory(okHttpClientProvider);
  }

  // Static entry for callers that already hold a client. A null from the module method throws
  // NullPointerException.
  public static FcpeBeelineApi provideFcpeBeelineApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(WeboramaModule.Companion.provideFcpeBeelineApi(okHttpClient));
  }
}
