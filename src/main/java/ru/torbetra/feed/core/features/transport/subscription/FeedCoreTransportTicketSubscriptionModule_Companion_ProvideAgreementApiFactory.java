/*
 * Supplies AgreementApi to Dagger. get() takes a Gson, an OkHttpClient and a ServerTypeProvider
 * from their providers on every call and passes them to the static provideAgreementApi. That
 * method forwards to the module companion's method of the same name. create wires the three
 * providers into a new factory. The static method can also be called directly when the three
 * objects are already at hand.
 */
package ru.torbetra.feed.core.features.transport.subscription;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.torbetra.feed.core.features.transport.subscription.data.api.AgreementApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedCoreTransportTicketSubscriptionModule_Companion_ProvideAgreementApiFactory implements Factory<AgreementApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  public FeedCoreTransportTicketSubscriptionModule_Companion_ProvideAgreementApiFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProviderProvider = serverTypeProviderProvider;
  }

  @Override
  public AgreementApi get() {
    return provideAgreementApi(gsonProvider.get(), okHttpClientProvider.get(), serverTypeProviderProvider.get());
  }

  public static FeedCoreTransportTicketSubscriptionModule_Companion_ProvideAgreementApiFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    return new FeedCoreTransportTicketSubscriptionModule_Companion_ProvideAgreementApiFactory(gsonProvider, okHttpClientProvider, serverTypeProviderProvider);
  }

  public static AgreementApi provideAgreementApi(Gson gson, OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    // A provides method that breaks its non-null contract therefore fails here, not later at the
    // place that uses the API.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportTicketSubscriptionModule.Companion.provideAgreementApi(gson, okHttpClient, serverTypeProvider));
  }
}
