/*
 * Supplies the OkHttpClient used for train preorder requests. get() takes an OkHttpClientFactory
 * from its provider and passes it to
 * TrainPreorderDetailsModule.Companion.provideTrainPreorderHttpClient, and throws if the module
 * returns null. The constructor and create() only keep the provider, so no client exists before
 * get() is first called.
 */
package ru.torbetra.train.preorder_details.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class TrainPreorderDetailsModule_Companion_ProvideTrainPreorderHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> httpClientFactoryProvider;

  public TrainPreorderDetailsModule_Companion_ProvideTrainPreorderHttpClientFactory(
      Provider<OkHttpClientFactory> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new factory lookup happens on every get(); reusing one client across calls is up to the
    // provider and the module.
    return provideTrainPreorderHttpClient(httpClientFactoryProvider.get());
  }

  public static TrainPreorderDetailsModule_Companion_ProvideTrainPreorderHttpClientFactory create(
      Provider<OkHttpClientFactory> httpClientFactoryProvider) {
    return new TrainPreorderDetailsModule_Companion_ProvideTrainPreorderHttpClientFactory(httpClientFactoryProvider);
  }

  public static OkHttpClient provideTrainPreorderHttpClient(OkHttpClientFactory httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(TrainPreorderDetailsModule.Companion.provideTrainPreorderHttpClient(httpClientFactory));
  }
}
