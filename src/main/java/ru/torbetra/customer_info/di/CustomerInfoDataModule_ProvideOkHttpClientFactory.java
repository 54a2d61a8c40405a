/*
 * Turns the core OkHttpClientFactory into the OkHttpClient used by this feature's APIs by
 * delegating to the data module. There are two routes: get() pulls the factory from a provider,
 * and the static provideOkHttpClient takes it as an argument.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class CustomerInfoDataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CustomerInfoDataModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public CustomerInfoDataModule_ProvideOkHttpClientFactory(CustomerInfoDataModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static CustomerInfoDataModule_ProvideOkHttpClientFactory create(
      CustomerInfoDataModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new CustomerInfoDataModule_ProvideOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(CustomerInfoDataModule module,
      OkHttpClientFactory okHttpClientFactory) {
    // No client is cached. Each call runs the module method again, and a null result fails with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(okHttpClientFactory));
  }
}
