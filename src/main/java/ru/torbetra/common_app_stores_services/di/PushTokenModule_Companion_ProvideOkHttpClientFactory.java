/*
 * Builds the OkHttpClient used for push-token calls when the dependency graph asks for one. get()
 * resolves a PushTokenInterceptor and an OkHttpClientFactory from the two providers, in that
 * order, and passes both to PushTokenModule.Companion.provideOkHttpClient. The static
 * provideOkHttpClient performs the same step for callers that already hold both values and have no
 * factory instance.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.common_app_stores_services.data.api.PushTokenInterceptor;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class PushTokenModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Resolved again on every get(); any scoping comes from the provider passed in, not from this
   * class.
   */
  private final Provider<PushTokenInterceptor> pushTokenInterceptorProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public PushTokenModule_Companion_ProvideOkHttpClientFactory(
      Provider<PushTokenInterceptor> pushTokenInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.pushTokenInterceptorProvider = pushTokenInterceptorProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(pushTokenInterceptorProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static PushTokenModule_Companion_ProvideOkHttpClientFactory create(
      Provider<PushTokenInterceptor> pushTokenInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new PushTokenModule_Companion_ProvideOkHttpClientFactory(pushTokenInterceptorProvider, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(PushTokenInterceptor pushTokenInterceptor,
      OkHttpClientFactory okHttpClientFactory) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null client.
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.provideOkHttpClient(pushTokenInterceptor, okHttpClientFactory));
  }
}
