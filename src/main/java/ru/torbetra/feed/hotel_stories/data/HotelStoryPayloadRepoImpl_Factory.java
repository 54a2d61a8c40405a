/*
 * Creates HotelStoryPayloadRepoImpl from the same two dependencies as the categories repo factory:
 * a HotelStoriesApi and a CommonErrorMapper. get resolves each provider once per call, API before
 * mapper, and builds a new repo. create only wraps the providers, so no dependency is touched
 * until get.
 */
package ru.torbetra.feed.hotel_stories.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class HotelStoryPayloadRepoImpl_Factory implements Factory<HotelStoryPayloadRepoImpl> {
  private final Provider<HotelStoriesApi> apiProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  public HotelStoryPayloadRepoImpl_Factory(Provider<HotelStoriesApi> apiProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider) {
    this.apiProvider = apiProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
  }

  @Override
  public HotelStoryPayloadRepoImpl get() {
    return newInstance(apiProvider.get(), commonErrorMapperProvider.get());
  }

  public static HotelStoryPayloadRepoImpl_Factory create(Provider<HotelStoriesApi> apiProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider) {
    return new HotelStoryPayloadRepoImpl_Factory(apiProvider, commonErrorMapperProvider);
  }

  /**
   * Direct path for callers holding both objects; neither argument is checked for null here.
   */
  public static HotelStoryPayloadRepoImpl newInstance(HotelStoriesApi api,
      CommonErrorMapper commonErrorMapper) {
    return new HotelStoryPayloadRepoImpl(api, commonErrorMapper);
  }
}
