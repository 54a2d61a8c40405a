/*
 * Supplies an OkHttpClient by combining an OkHttpClientFactory and an AdditionalData through
 * AppConfigModule.Companion.provideOkHttpClient. Each get() resolves both providers afresh. In
 * DaggerAppConfigComponent the AdditionalData provider is unscoped, so every client built there
 * gets a newly built AdditionalData.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class AppConfigModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<AdditionalData> additionalDataProvider;

  public AppConfigModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AdditionalData> additionalDataProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.additionalDataProvider = additionalDataProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpClientFactoryProvider.get(), additionalDataProvider.get());
  }

  public static AppConfigModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AdditionalData> additionalDataProvider) {
    return new AppConfigModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider, additionalDataProvider);
  }

  /**
   * Usable without a factory instance; if the module method returns null, this ends in a
   * NullPointerException rather than a null client.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory,
      AdditionalData additionalData) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideOkHttpClient(okHttpClientFactory, additionalData));
  }
}
