/*
 * Adapts the data module's AuthApi method to Dagger's Factory interface, so the graph can obtain
 * an AuthApi from an OkHttpClient, a Gson and a ServerConfig. get() pulls each dependency from its
 * provider at call time and passes them to the static provideAuthApi. The component also calls
 * that static method directly when it wires dependencies inline.
 */
package ru.torbetra.customer_info.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.customer_info.data.AuthApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class CustomerInfoDataModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final CustomerInfoDataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public CustomerInfoDataModule_ProvideAuthApiFactory(CustomerInfoDataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public AuthApi get() {
    // Nothing is cached here: each call asks all three providers again and runs the module method
    // anew.
    return provideAuthApi(module, okHttpClientProvider.get(), gsonProvider.get(), serverConfigProvider.get());
  }

  public static CustomerInfoDataModule_ProvideAuthApiFactory create(CustomerInfoDataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new CustomerInfoDataModule_ProvideAuthApiFactory(module, okHttpClientProvider, gsonProvider, serverConfigProvider);
  }

  public static AuthApi provideAuthApi(CustomerInfoDataModule module, OkHttpClient okHttpClient,
      Gson gson, ServerConfig serverConfig) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideAuthApi(okHttpClient, gson, serverConfig));
  }
}
