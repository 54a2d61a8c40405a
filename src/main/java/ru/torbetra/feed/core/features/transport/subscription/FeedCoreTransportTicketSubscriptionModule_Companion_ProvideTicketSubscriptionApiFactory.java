/*
 * Supplies TicketSubscriptionApi to Dagger the same way the agreement factory does, but ends up at
 * the companion's provideTicketSubscriptionApi. get() reads the three providers anew on every
 * call, builds the Retrofit service through the static method and returns it. create stores the
 * providers in a new factory. The static provideTicketSubscriptionApi can be called on its own
 * with ready Gson, client and ServerTypeProvider objects.
 */
package ru.torbetra.feed.core.features.transport.subscription;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.torbetra.feed.core.features.transport.subscription.data.api.TicketSubscriptionApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedCoreTransportTicketSubscriptionModule_Companion_ProvideTicketSubscriptionApiFactory implements Factory<TicketSubscriptionApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  public FeedCoreTransportTicketSubscriptionModule_Companion_ProvideTicketSubscriptionApiFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProviderProvider = serverTypeProviderProvider;
  }

  @Override
  public TicketSubscriptionApi get() {
    return provideTicketSubscriptionApi(gsonProvider.get(), okHttpClientProvider.get(), serverTypeProviderProvider.get());
  }

  public static FeedCoreTransportTicketSubscriptionModule_Companion_ProvideTicketSubscriptionApiFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    return new FeedCoreTransportTicketSubscriptionModule_Companion_ProvideTicketSubscriptionApiFactory(gsonProvider, okHttpClientProvider, serverTypeProviderProvider);
  }

  public static TicketSubscriptionApi provideTicketSubscriptionApi(Gson gson, OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // The result of the companion method is checked for null before it is returned, so a null
    // service throws a NullPointerException here instead of reaching the repo that calls subscribe
    // on it.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportTicketSubscriptionModule.Companion.provideTicketSubscriptionApi(gson, okHttpClient, serverTypeProvider));
  }
}
