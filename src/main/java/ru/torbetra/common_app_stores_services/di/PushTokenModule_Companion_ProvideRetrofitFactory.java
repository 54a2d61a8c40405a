/*
 * Supplies a Retrofit instance by handing an OkHttpClient and a ServerConfig to
 * PushTokenModule.Companion.provideRetrofit. get() pulls both values from their providers on every
 * call and delegates to the static provideRetrofit. Callers holding both values can use that
 * static method directly.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.torbetra.network.api.config.ServerConfig;

public final class PushTokenModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Source of the server settings handed to the module method along with the client.
   */
  private final Provider<ServerConfig> serverConfigProvider;

  public PushTokenModule_Companion_ProvideRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static PushTokenModule_Companion_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new PushTokenModule_Companion_ProvideRetrofitFactory(okHttpClientProvider, serverConfigProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, ServerConfig serverConfig) {
    // Rejects a null Retrofit with NullPointerException, so a module returning null fails here, at
    // injection time.
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.provideRetrofit(okHttpClient, serverConfig));
  }
}
