/*
 * Provides a TrainApiPay built by NewPaymentModule.provideTrainApiPay from an OkHttpClient and a
 * ServerConfig. The client comes from the provider that
 * NewPaymentModule_ProvideOkHttpClientFactory implements, and the TrainApiPay in turn becomes an
 * input of the repository factory. No instance is kept between calls.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.train.payment.domain.TrainApiPay;

public final class NewPaymentModule_ProvideTrainApiPayFactory implements Factory<TrainApiPay> {
  private final NewPaymentModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NewPaymentModule_ProvideTrainApiPayFactory(NewPaymentModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public TrainApiPay get() {
    // The client is resolved before the config. Building the client means that its own providers
    // run first.
    return provideTrainApiPay(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static NewPaymentModule_ProvideTrainApiPayFactory create(NewPaymentModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new NewPaymentModule_ProvideTrainApiPayFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  /**
   * Static entry for callers that already hold a client and config. A null TrainApiPay is rejected
   * with an exception.
   */
  public static TrainApiPay provideTrainApiPay(NewPaymentModule instance, OkHttpClient okHttpClient,
      ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainApiPay(okHttpClient, serverConfig));
  }
}
