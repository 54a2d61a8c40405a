/*
 * Builds the OkHttpClient for the payment graph from an AdditionalData and an OkHttpClientFactory,
 * delegating the actual construction to NewPaymentModule.provideOkHttpClient. Nothing is cached
 * here, and each get() queries both providers again. The client it yields is what
 * NewPaymentModule_ProvideTrainApiPayFactory takes in.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class NewPaymentModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NewPaymentModule module;

  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NewPaymentModule_ProvideOkHttpClientFactory(NewPaymentModule module,
      Provider<AdditionalData> additionalDataProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.additionalDataProvider = additionalDataProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // The AdditionalData provider is asked before the OkHttpClientFactory provider, and both are
    // asked on every call.
    return provideOkHttpClient(module, additionalDataProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static NewPaymentModule_ProvideOkHttpClientFactory create(NewPaymentModule module,
      Provider<AdditionalData> additionalDataProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NewPaymentModule_ProvideOkHttpClientFactory(module, additionalDataProvider, okHttpClientFactoryProvider);
  }

  /**
   * Lets a caller with both values in hand skip the providers. A null client from the module
   * raises an exception here.
   */
  public static OkHttpClient provideOkHttpClient(NewPaymentModule instance,
      AdditionalData additionalData, OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(additionalData, okHttpClientFactory));
  }
}
