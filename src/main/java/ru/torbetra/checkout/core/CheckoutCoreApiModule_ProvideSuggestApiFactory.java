/*
 * Supplies the SuggestApi that CheckoutCoreApiModule builds from the checkout client and the converter factory.
 */
package ru.torbetra.checkout.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import ru.torbetra.checkout.core.data.api.SuggestApi;

/**
 * Yields the SuggestApi from the module's provideSuggestApi, fed with an OkHttpClient and a
 * Converter.Factory read from their providers on each get().
 */
public final class CheckoutCoreApiModule_ProvideSuggestApiFactory implements Factory<SuggestApi> {
  private final CheckoutCoreApiModule module;

  /**
   * Unqualified here; the client that reaches it is whichever provider is passed to create().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Converter factory passed on to the module together with the client.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public CheckoutCoreApiModule_ProvideSuggestApiFactory(CheckoutCoreApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SuggestApi get() {
    // Both providers are read at this call, client first, then converter, matching the parameter
    // order of provideSuggestApi.
    return provideSuggestApi(module, okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static CheckoutCoreApiModule_ProvideSuggestApiFactory create(CheckoutCoreApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new CheckoutCoreApiModule_ProvideSuggestApiFactory(module, okHttpClientProvider, converterFactoryProvider);
  }

  public static SuggestApi provideSuggestApi(CheckoutCoreApiModule instance, OkHttpClient okHttpClient, Converter.Factory converterFactory) {
    // Throws a NullPointerException if the module returns null, so no null SuggestApi enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestApi(okHttpClient, converterFactory));
  }
}
