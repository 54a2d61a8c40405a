/*
 * Supplies a PromoBannersApi by passing an OkHttpClient and a ServerTypeProvider, each fetched
 * from its own provider, to HotelDetailsFlowModule.Companion.provideFeatureApi. Nothing is cached
 * here, so each get() asks the module for a new API object built from the current client and
 * server type provider.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.details.hotels.data.api.PromoBannersApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class HotelDetailsFlowModule_Companion_ProvideFeatureApiFactory implements Factory<PromoBannersApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public HotelDetailsFlowModule_Companion_ProvideFeatureApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public PromoBannersApi get() {
    // The HTTP client is resolved before the server type provider, following Java's left-to-right
    // argument evaluation.
    return provideFeatureApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvideFeatureApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    return new HotelDetailsFlowModule_Companion_ProvideFeatureApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static PromoBannersApi provideFeatureApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideFeatureApi(okHttpClient, serverTypeProvider));
  }
}
