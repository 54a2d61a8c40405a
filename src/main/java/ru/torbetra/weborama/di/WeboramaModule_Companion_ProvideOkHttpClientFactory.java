/*
 * Dagger factory for WeboramaModule.Companion.provideOkHttpClient: get() resolves the dependency and calls the
 * module method, rejecting a null result.
 */
package ru.torbetra.weborama.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.network.api.http.OkHttpClientFactory;

/**
 * Turns the OkHttpClientFactory supplied by WeboramaDependencies into the client that every
 * Weborama API factory receives.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeboramaModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public WeboramaModule_Companion_ProvideOkHttpClientFactory(Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module for a new client. DaggerWeboramaComponent wraps this factory in
    // DoubleCheck, so the module runs once per component.
    return provideOkHttpClient(okHttpClientFactoryProvider.get());
  }

  public static WeboramaModule_Companion_ProvideOkHttpClientFactory create(Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new WeboramaModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider);
  }

  // Static entry that skips the provider. A null from the module method throws
  // NullPointerException instead of passing an empty client on.
  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(WeboramaModule.Companion.provideOkHttpClient(okHttpClientFactory));
  }
}
