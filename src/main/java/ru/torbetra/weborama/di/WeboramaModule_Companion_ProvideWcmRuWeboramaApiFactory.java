/*
 * Dagger factory for WeboramaModule.Companion.provideWcmRuWeboramaApi: get() resolves the dependency and calls the
 * module method, rejecting a null result.
 */
package ru.torbetra.weborama.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.weborama.data.api.WcmRuWeboramaApi;

/**
 * Caches nothing itself. DaggerWeboramaComponent wraps it in DoubleCheck.provider, which gives one
 * WcmRuWeboramaApi per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeboramaModule_Companion_ProvideWcmRuWeboramaApiFactory implements Factory<WcmRuWeboramaApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public WeboramaModule_Companion_ProvideWcmRuWeboramaApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WcmRuWeboramaApi get() {
    // Fetches the OkHttpClient on every call. From the component this is the same cached client
    // the other APIs use.
    return provideWcmRuWeboramaApi(okHttpClientProvider.get());
  }

  public static WeboramaModule_Companion_ProvideWcmRuWeboramaApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new WeboramaModule_Companion_ProvideWcmRuWeboramaApiFactory(okHttpClientProvider);
  }

  // Static entry that needs no provider. A null from the module method throws
  // NullPointerException.
  public static WcmRuWeboramaApi provideWcmRuWeboramaApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(WeboramaModule.Companion.provideWcmRuWeboramaApi(okHttpClient));
  }
}
