/*
 * Supplies an OkHttpClient to Dagger by having FunnelModule.Companion.provideOkHttpClient build
 * one from the OkHttpClientFactory taken from its single provider. Nothing is cached, so each
 * get() resolves the factory again and calls the module method again.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class FunnelModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public FunnelModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpClientFactoryProvider.get());
  }

  public static FunnelModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new FunnelModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null client.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideOkHttpClient(okHttpClientFactory));
  }
}
