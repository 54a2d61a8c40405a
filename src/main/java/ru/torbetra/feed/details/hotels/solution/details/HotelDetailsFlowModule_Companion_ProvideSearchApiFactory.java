/*
 * Produces the HotelDetailsApi from an OkHttpClient and a ServerTypeProvider, both taken from
 * their Providers only when get() runs. The static method is named provideSearchApi but returns
 * HotelDetailsApi. Its object comes from HotelDetailsFlowModule.Companion and passes a null check.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.details.hotels.data.api.HotelDetailsApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class HotelDetailsFlowModule_Companion_ProvideSearchApiFactory implements Factory<HotelDetailsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public HotelDetailsFlowModule_Companion_ProvideSearchApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public HotelDetailsApi get() {
    // Java evaluates arguments left to right, so the OkHttpClient is resolved before the
    // ServerTypeProvider. If either lookup throws, the module method is never called.
    return provideSearchApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvideSearchApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    return new HotelDetailsFlowModule_Companion_ProvideSearchApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static HotelDetailsApi provideSearchApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideSearchApi(okHttpClient, serverTypeProvider));
  }
}
