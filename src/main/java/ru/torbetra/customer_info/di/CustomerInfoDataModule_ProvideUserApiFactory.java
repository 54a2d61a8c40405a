/*
 * Supplies the UserAPI, which the data module builds from an OkHttpClient, a ServerConfig and an
 * OkHttpClientFactory. get() fetches the three inputs from their providers and calls the static
 * provideUserApi. The component invokes that same method inline.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.core.data.api.user.UserAPI;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class CustomerInfoDataModule_ProvideUserApiFactory implements Factory<UserAPI> {
  private final CustomerInfoDataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * Kept apart from okHttpClientProvider, because the module method receives both a ready client
   * and the factory that makes clients.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public CustomerInfoDataModule_ProvideUserApiFactory(CustomerInfoDataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public UserAPI get() {
    // Every call resolves all three providers again; this class keeps no UserAPI between calls.
    return provideUserApi(module, okHttpClientProvider.get(), serverConfigProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static CustomerInfoDataModule_ProvideUserApiFactory create(CustomerInfoDataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new CustomerInfoDataModule_ProvideUserApiFactory(module, okHttpClientProvider, serverConfigProvider, okHttpClientFactoryProvider);
  }

  public static UserAPI provideUserApi(CustomerInfoDataModule module, OkHttpClient okHttpClient,
      ServerConfig serverConfig, OkHttpClientFactory okHttpClientFactory) {
    // A null UserAPI from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUserApi(okHttpClient, serverConfig, okHttpClientFactory));
  }
}
