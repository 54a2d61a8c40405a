/*
 * Supplies HotelStoriesApi for the story creation flow from two graph values, an OkHttpClient and
 * a ServerTypeProvider, by passing them to
 * StoryCreationFlowModule.Companion.provideHotelStoryFeedsApi. The factory keeps only the two
 * Providers. get resolves the client first and then the server type provider, and calls the static
 * method, which throws NullPointerException on a null result.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class StoryCreationFlowModule_Companion_ProvideHotelStoryFeedsApiFactory implements Factory<HotelStoriesApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public StoryCreationFlowModule_Companion_ProvideHotelStoryFeedsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  /**
   * Each call builds a new API object from freshly resolved inputs, so whether one HotelStoriesApi
   * is reused depends on how this binding is scoped in the graph.
   */
  @Override
  public HotelStoriesApi get() {
    return provideHotelStoryFeedsApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static StoryCreationFlowModule_Companion_ProvideHotelStoryFeedsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    return new StoryCreationFlowModule_Companion_ProvideHotelStoryFeedsApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static HotelStoriesApi provideHotelStoryFeedsApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideHotelStoryFeedsApi(okHttpClient, serverTypeProvider));
  }
}
