/*
 * Supplies a CartApi built from networking pieces. An OkHttpClient, a ServerTypeProvider and a
 * Retrofit Converter.Factory are each resolved through their own Provider and passed to
 * CheckoutCoreApiModule.provideOriginalCartApi. The factory keeps no CartApi of its own, so any
 * reuse depends on whatever wraps it.
 */
package ru.torbetra.checkout.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class CheckoutCoreApiModule_ProvideOriginalCartApiFactory implements Factory<CartApi> {
  private final CheckoutCoreApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public CheckoutCoreApiModule_ProvideOriginalCartApiFactory(CheckoutCoreApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public CartApi get() {
    // All three providers are queried on every call, in argument order, so each get() may build
    // new dependencies unless those providers are scoped.
    return provideOriginalCartApi(module, okHttpClientProvider.get(), serverTypeProvider.get(), converterFactoryProvider.get());
  }

  public static CheckoutCoreApiModule_ProvideOriginalCartApiFactory create(
      CheckoutCoreApiModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new CheckoutCoreApiModule_ProvideOriginalCartApiFactory(module, okHttpClientProvider, serverTypeProvider, converterFactoryProvider);
  }

  public static CartApi provideOriginalCartApi(CheckoutCoreApiModule instance,
      OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider,
      Converter.Factory converterFactory) {
    // Throws NullPointerException if the module returns null, so a null CartApi never leaves this
    // method.
    return Preconditions.checkNotNullFromProvides(instance.provideOriginalCartApi(okHttpClient, serverTypeProvider, converterFactory));
  }
}
