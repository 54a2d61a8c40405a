/*
 * Produces the WalletApi for Dagger by delegating to WalletCoreApiModule.provideApi with an
 * OkHttpClient, a ServerTypeProvider and a Retrofit Converter.Factory. get resolves the three
 * providers in that order on each call and forwards them to the static provideApi. The component
 * can also call provideApi directly with values it already has.
 */
package ru.torbetra.wallet.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.wallet.core.data.api.WalletApi;

public final class WalletCoreApiModule_ProvideApiFactory implements Factory<WalletApi> {
  private final WalletCoreApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public WalletCoreApiModule_ProvideApiFactory(WalletCoreApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public WalletApi get() {
    // This factory does not cache; the component wraps it in DoubleCheck. Which client and
    // converter arrive here depends on how the passed providers are scoped.
    return provideApi(module, okHttpClientProvider.get(), serverTypeProvider.get(), converterFactoryProvider.get());
  }

  public static WalletCoreApiModule_ProvideApiFactory create(WalletCoreApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new WalletCoreApiModule_ProvideApiFactory(module, okHttpClientProvider, serverTypeProvider, converterFactoryProvider);
  }

  public static WalletApi provideApi(WalletCoreApiModule instance, OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider, Converter.Factory converterFactory) {
    // A null returned by the module method throws here, so consumers of WalletApi never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(okHttpClient, serverTypeProvider, converterFactory));
  }
}
