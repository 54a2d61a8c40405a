/*
 * Builds the HotelReviewsApi by passing an OkHttpClient and a ServerTypeProvider to the provider
 * on HotelReviewsDataModule's companion, and throws if that provider returns null. The constructor
 * only stores the two dependencies as providers. They are resolved inside get, so each get asks
 * both providers afresh and calls the module provider again with whatever they return at that
 * moment.
 */
package ru.torbetra.feed.hotel_reviews.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.feed.hotel_reviews.data.api.HotelReviewsApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class HotelReviewsDataModule_Companion_ProvideHotelReviewsApiFactory implements Factory<HotelReviewsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public HotelReviewsDataModule_Companion_ProvideHotelReviewsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public HotelReviewsApi get() {
    // The client is resolved before the server choice, and they are passed in that order.
    return provideHotelReviewsApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static HotelReviewsDataModule_Companion_ProvideHotelReviewsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new HotelReviewsDataModule_Companion_ProvideHotelReviewsApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  /**
   * Static entry for callers that already hold both values; it skips the providers but keeps the
   * null check on the result.
   */
  public static HotelReviewsApi provideHotelReviewsApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    return Preconditions.checkNotNullFromProvides(HotelReviewsDataModule.Companion.provideHotelReviewsApi(okHttpClient, serverTypeProvider));
  }
}
