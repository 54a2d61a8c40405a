/*
 * Adapts the module companion's API builder to a provider. It keeps the client and server-choice
 * providers, and on each get it pulls both and asks the companion for an API. Nothing is cached
 * here; the component wraps this factory in DoubleCheck to build the API once.
 */
package ru.torbetra.feed.hotel_stories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class HotelStoriesModule_Companion_ProvideHotelStoryFeedsApiFactory implements Factory<HotelStoriesApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public HotelStoriesModule_Companion_ProvideHotelStoryFeedsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public HotelStoriesApi get() {
    return provideHotelStoryFeedsApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static HotelStoriesModule_Companion_ProvideHotelStoryFeedsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new HotelStoriesModule_Companion_ProvideHotelStoryFeedsApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static HotelStoriesApi provideHotelStoryFeedsApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // The static form lets callers holding plain instances skip providers; a null from the
    // companion throws rather than reaching a repository.
    return Preconditions.checkNotNullFromProvides(HotelStoriesModule.Companion.provideHotelStoryFeedsApi(okHttpClient, serverTypeProvider));
  }
}
