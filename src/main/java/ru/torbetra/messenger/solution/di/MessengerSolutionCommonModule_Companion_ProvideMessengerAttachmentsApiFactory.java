/*
 * Builds the MessengerAttachmentsApi from four graph dependencies: an OkHttpClient, a
 * BaseUrlProvider, the shared Json instance and the CookieHeaderInterceptor. get resolves all four
 * Providers on every call and passes them to the module companion's
 * provideMessengerAttachmentsApi, which combines them into the API object. The result is
 * null-checked before it is returned. The Json and interceptor normally come from the sibling
 * factories in this package, so changing their bindings affects this API too.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.messenger.core.data.api.CookieHeaderInterceptor;
import ru.torbetra.messenger.core.data.api.MessengerAttachmentsApi;
import ru.torbetra.messenger.core.data.source.BaseUrlProvider;

public final class MessengerSolutionCommonModule_Companion_ProvideMessengerAttachmentsApiFactory implements Factory<MessengerAttachmentsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider;

  public MessengerSolutionCommonModule_Companion_ProvideMessengerAttachmentsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<Json> jsonProvider,
      Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.jsonProvider = jsonProvider;
    this.cookieHeaderInterceptorProvider = cookieHeaderInterceptorProvider;
  }

  @Override
  public MessengerAttachmentsApi get() {
    // The Providers resolve in argument order: HTTP client, base URL source, Json, then
    // interceptor. Each call builds a new API object unless the component scopes this binding.
    return provideMessengerAttachmentsApi(okHttpClientProvider.get(), baseUrlProvider.get(), jsonProvider.get(), cookieHeaderInterceptorProvider.get());
  }

  public static MessengerSolutionCommonModule_Companion_ProvideMessengerAttachmentsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<Json> jsonProvider,
      Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider) {
    return new MessengerSolutionCommonModule_Companion_ProvideMessengerAttachmentsApiFactory(okHttpClientProvider, baseUrlProvider, jsonProvider, cookieHeaderInterceptorProvider);
  }

  /**
   * The parameter order must match the module method's. Both OkHttpClient and
   * CookieHeaderInterceptor are distinct types, so a mismatch fails to compile instead of wiring
   * the wrong value.
   */
  public static MessengerAttachmentsApi provideMessengerAttachmentsApi(OkHttpClient okHttpClient,
      BaseUrlProvider baseUrlProvider, Json json, CookieHeaderInterceptor cookieHeaderInterceptor) {
    // A null API from the module method makes this call throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideMessengerAttachmentsApi(okHttpClient, baseUrlProvider, json, cookieHeaderInterceptor));
  }
}
