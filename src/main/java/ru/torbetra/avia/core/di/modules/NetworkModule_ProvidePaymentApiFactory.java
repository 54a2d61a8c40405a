/*
 * Turns an OkHttpClient and a ServerConfig into a PaymentApi through
 * NetworkModule.providePaymentApi. The component calls the static method with the client built by
 * the payment client factory. The instance form resolves both providers on each get() and follows
 * the same path.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.avia.payment.data.PaymentApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class NetworkModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NetworkModule_ProvidePaymentApiFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public PaymentApi get() {
    // The client is resolved before the server config; a null from either provider is passed on,
    // and only the PaymentApi the module returns is checked.
    return providePaymentApi(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static NetworkModule_ProvidePaymentApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new NetworkModule_ProvidePaymentApiFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null PaymentApi.
   */
  public static PaymentApi providePaymentApi(NetworkModule instance, OkHttpClient okHttpClient,
      ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(okHttpClient, serverConfig));
  }
}
