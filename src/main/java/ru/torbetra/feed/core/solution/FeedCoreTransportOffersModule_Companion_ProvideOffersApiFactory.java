/*
 * Dagger factory for TransportOffersApi. get() reads Gson, a client and the server type provider
 * from their providers and hands them, in that order, to the module's companion method.
 */
package ru.torbetra.feed.core.solution;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class FeedCoreTransportOffersModule_Companion_ProvideOffersApiFactory implements Factory<TransportOffersApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  public FeedCoreTransportOffersModule_Companion_ProvideOffersApiFactory(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProviderProvider = serverTypeProviderProvider;
  }

  @Override
  public TransportOffersApi get() {
    // All three providers are read on every call, and each call builds a new api object; this
    // factory keeps none.
    return provideOffersApi(gsonProvider.get(), okHttpClientProvider.get(), serverTypeProviderProvider.get());
  }

  public static FeedCoreTransportOffersModule_Companion_ProvideOffersApiFactory create(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new FeedCoreTransportOffersModule_Companion_ProvideOffersApiFactory(gsonProvider, okHttpClientProvider, serverTypeProviderProvider);
  }

  public static TransportOffersApi provideOffersApi(Gson gson, OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if provideOffersApi returns null.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportOffersModule.Companion.provideOffersApi(gson, okHttpClient, serverTypeProvider));
  }
}
