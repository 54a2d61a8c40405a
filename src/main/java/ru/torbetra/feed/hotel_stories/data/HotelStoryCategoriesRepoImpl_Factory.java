/*
 * Creates HotelStoryCategoriesRepoImpl from a HotelStoriesApi and a CommonErrorMapper. Both stay
 * in providers until get, which resolves the API first and the error mapper second and passes them
 * in that order to the repo's constructor.
 */
package ru.torbetra.feed.hotel_stories.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class HotelStoryCategoriesRepoImpl_Factory implements Factory<HotelStoryCategoriesRepoImpl> {
  private final Provider<HotelStoriesApi> apiProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  public HotelStoryCategoriesRepoImpl_Factory(Provider<HotelStoriesApi> apiProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider) {
    this.apiProvider = apiProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
  }

  @Override
  public HotelStoryCategoriesRepoImpl get() {
    return newInstance(apiProvider.get(), commonErrorMapperProvider.get());
  }

  public static HotelStoryCategoriesRepoImpl_Factory create(Provider<HotelStoriesApi> apiProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider) {
    return new HotelStoryCategoriesRepoImpl_Factory(apiProvider, commonErrorMapperProvider);
  }

  /**
   * Performs the same construction without providers. The argument order must match the repo
   * constructor; because the two types differ, a swap would not compile.
   */
  public static HotelStoryCategoriesRepoImpl newInstance(HotelStoriesApi api,
      CommonErrorMapper commonErrorMapper) {
    return new HotelStoryCategoriesRepoImpl(api, commonErrorMapper);
  }
}
