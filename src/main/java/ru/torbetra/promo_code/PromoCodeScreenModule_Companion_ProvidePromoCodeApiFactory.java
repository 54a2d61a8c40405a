/*
 * Turns the companion providePromoCodeApi method into a Factory<PromoCodeApi> that pulls its three
 * inputs from providers. get resolves the OkHttp client, server type and client factory anew and
 * calls the companion each time; the component limits this to one call by wrapping the factory in
 * a caching provider.
 */
package ru.torbetra.promo_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.promo_code.data.api.PromoCodeApi;

public final class PromoCodeScreenModule_Companion_ProvidePromoCodeApiFactory implements Factory<PromoCodeApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public PromoCodeScreenModule_Companion_ProvidePromoCodeApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverProvider = serverProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public PromoCodeApi get() {
    // The three providers are read in argument order on every call; a failure in any of them stops
    // the API from being built.
    return providePromoCodeApi(okHttpClientProvider.get(), serverProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static PromoCodeScreenModule_Companion_ProvidePromoCodeApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new PromoCodeScreenModule_Companion_ProvidePromoCodeApiFactory(okHttpClientProvider, serverProvider, okHttpClientFactoryProvider);
  }

  public static PromoCodeApi providePromoCodeApi(OkHttpClient okHttpClient,
      ServerTypeProvider server, OkHttpClientFactory okHttpClientFactory) {
    // A null result from the companion method becomes a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(PromoCodeScreenModule.Companion.providePromoCodeApi(okHttpClient, server, okHttpClientFactory));
  }
}
