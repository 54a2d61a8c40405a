/*
 * Dagger factory for WeboramaModule.Companion.provideConstUnoApi: get() resolves the dependency and calls the
 * module method, rejecting a null result.
 */
package ru.torbetra.weborama.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.weborama.data.api.ConstUnoApi;

/**
 * Caches nothing. In DaggerWeboramaComponent it sits inside DoubleCheck.provider, so one
 * ConstUnoApi is built per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeboramaModule_Companion_ProvideConstUnoApiFactory implements Factory<ConstUnoApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public WeboramaModule_Companion_ProvideConstUnoApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConstUnoApi get() {
    // The OkHttpClient is fetched on each call. From the component it is the same cached client
    // that the other three APIs receive.
    return provideConstUnoApi(okHttpClientProvider.get());
  }

  public static WeboramaModule_Companion_ProvideConstUnoApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new WeboramaModule_Companion_ProvideConstUnoApiFactory(okHttpClientProvider);
  }

  // Static entry that skips the provider. A null from the module method throws
  // NullPointerException.
  public static ConstUnoApi provideConstUnoApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(WeboramaModule.Companion.provideConstUnoApi(okHttpClient));
  }
}
