/*
 * Dagger factory that produces a CountriesApi by delegating to the CountriesModule companion. It
 * passes in an OkHttpClient, ServerConfig and Gson pulled from Providers. DaggerCountriesComponent
 * calls the static provideCountriesApi directly with values it already holds, bypassing the
 * Providers.
 */
package ru.torbetra.core.countries;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;

public final class CountriesModule_Companion_ProvideCountriesApiFactory implements Factory<CountriesApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<Gson> gsonProvider;

  public CountriesModule_Companion_ProvideCountriesApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CountriesApi get() {
    // All three providers are resolved on every get, and the module method runs each time; its
    // result is not cached here.
    return provideCountriesApi(okHttpClientProvider.get(), serverConfigProvider.get(), gsonProvider.get());
  }

  public static CountriesModule_Companion_ProvideCountriesApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<Gson> gsonProvider) {
    return new CountriesModule_Companion_ProvideCountriesApiFactory(okHttpClientProvider, serverConfigProvider, gsonProvider);
  }

  public static CountriesApi provideCountriesApi(OkHttpClient okHttpClient,
      ServerConfig serverConfig, Gson gson) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API fails at
    // this point rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(CountriesModule.Companion.provideCountriesApi(okHttpClient, serverConfig, gson));
  }
}
