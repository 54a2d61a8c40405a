/*
 * Builds a HotelReviewTagsDependencies holder from providers of the OkHttp client, server type
 * provider and common error mapper. These are the three external inputs the review tags component
 * reads through that object's getters. get() resolves all three on every call and passes them in
 * constructor order, so each holder carries whatever the providers yield at that moment.
 */
package ru.torbetra.feed.review_tags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class HotelReviewTagsDependencies_Factory implements Factory<HotelReviewTagsDependencies> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  public HotelReviewTagsDependencies_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
  }

  @Override
  public HotelReviewTagsDependencies get() {
    return newInstance(okHttpClientProvider.get(), serverTypeProvider.get(), commonErrorMapperProvider.get());
  }

  public static HotelReviewTagsDependencies_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider) {
    return new HotelReviewTagsDependencies_Factory(okHttpClientProvider, serverTypeProvider, commonErrorMapperProvider);
  }

  /**
   * Static path for callers already holding the three values. Arguments must follow the
   * constructor's order: client, server type provider, error mapper.
   */
  public static HotelReviewTagsDependencies newInstance(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider, CommonErrorMapper commonErrorMapper) {
    return new HotelReviewTagsDependencies(okHttpClient, serverTypeProvider, commonErrorMapper);
  }
}
