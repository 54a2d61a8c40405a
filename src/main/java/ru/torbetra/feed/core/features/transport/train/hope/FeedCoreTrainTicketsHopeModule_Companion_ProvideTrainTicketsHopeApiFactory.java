/*
 * Supplies TrainTicketsHopeApi to Dagger. get() takes a Gson, an OkHttpClient and a
 * ServerTypeProvider from their providers on every call and hands them to the static
 * provideTrainTicketsHopeApi. That method calls the module companion's method and returns its
 * Retrofit service. create builds the factory from the three providers. The static method can be
 * used directly when the three objects already exist.
 */
package ru.torbetra.feed.core.features.transport.train.hope;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.torbetra.feed.core.features.transport.train.hope.data.api.TrainTicketsHopeApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedCoreTrainTicketsHopeModule_Companion_ProvideTrainTicketsHopeApiFactory implements Factory<TrainTicketsHopeApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  public FeedCoreTrainTicketsHopeModule_Companion_ProvideTrainTicketsHopeApiFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProviderProvider = serverTypeProviderProvider;
  }

  @Override
  public TrainTicketsHopeApi get() {
    return provideTrainTicketsHopeApi(gsonProvider.get(), okHttpClientProvider.get(), serverTypeProviderProvider.get());
  }

  public static FeedCoreTrainTicketsHopeModule_Companion_ProvideTrainTicketsHopeApiFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    return new FeedCoreTrainTicketsHopeModule_Companion_ProvideTrainTicketsHopeApiFactory(gsonProvider, okHttpClientProvider, serverTypeProviderProvider);
  }

  public static TrainTicketsHopeApi provideTrainTicketsHopeApi(Gson gson, OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // If the companion method returns null, checkNotNullFromProvides throws a NullPointerException
    // at once. A null service therefore never reaches TrainTicketsHopeRepoImpl.
    return Preconditions.checkNotNullFromProvides(FeedCoreTrainTicketsHopeModule.Companion.provideTrainTicketsHopeApi(gson, okHttpClient, serverTypeProvider));
  }
}
