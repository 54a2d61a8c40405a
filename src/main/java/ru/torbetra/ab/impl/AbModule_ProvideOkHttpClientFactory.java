/*
 * Assembles the OkHttpClient used for A/B calls. get resolves a ConfigStorage, an
 * AuthHeaderInterceptor and an OkHttpClientFactory from three providers, in that order, and hands
 * all three to AbModule.INSTANCE.provideOkHttpClient. In DaggerAbComponent both the interceptor
 * provider and this factory are wrapped in DoubleCheck. Once a get succeeds, later requests reuse
 * its client, and that client carries the single shared interceptor.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class AbModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public AbModule_ProvideOkHttpClientFactory(Provider<ConfigStorage> configStorageProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.configStorageProvider = configStorageProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three get calls run before the module method. A failure in any dependency therefore
    // surfaces before any client is built.
    return provideOkHttpClient(configStorageProvider.get(), authHeaderInterceptorProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static AbModule_ProvideOkHttpClientFactory create(
      Provider<ConfigStorage> configStorageProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new AbModule_ProvideOkHttpClientFactory(configStorageProvider, authHeaderInterceptorProvider, okHttpClientFactoryProvider);
  }

  /**
   * Static variant for callers that hold the dependencies directly. The same null check on the
   * module's result still applies.
   */
  public static OkHttpClient provideOkHttpClient(ConfigStorage configStorage,
      AuthHeaderInterceptor authHeaderInterceptor, OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideOkHttpClient(configStorage, authHeaderInterceptor, okHttpClientFactory));
  }
}
