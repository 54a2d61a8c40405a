/*
 * Builds HotelReviewTagsRepositoryImpl from three providers: the review tags API, the common error
 * mapper and the response mapper. The instance get() resolves every provider at call time, so it
 * constructs a new repository on each call. Only a wrapping scoped provider changes that, as the
 * component does with DoubleCheck.
 */
package ru.torbetra.feed.review_tags.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.data.api.ReviewTagsApi;
import ru.torbetra.feed.review_tags.data.mapper.HotelReviewTagsResponseMapper;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class HotelReviewTagsRepositoryImpl_Factory implements Factory<HotelReviewTagsRepositoryImpl> {
  private final Provider<ReviewTagsApi> reviewTagsApiProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  private final Provider<HotelReviewTagsResponseMapper> tagsResponseMapperProvider;

  public HotelReviewTagsRepositoryImpl_Factory(Provider<ReviewTagsApi> reviewTagsApiProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider,
      Provider<HotelReviewTagsResponseMapper> tagsResponseMapperProvider) {
    this.reviewTagsApiProvider = reviewTagsApiProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
    this.tagsResponseMapperProvider = tagsResponseMapperProvider;
  }

  @Override
  public HotelReviewTagsRepositoryImpl get() {
    // Providers are resolved in constructor argument order. Whether each call sees fresh or shared
    // dependencies depends entirely on how the passed providers are scoped.
    return newInstance(reviewTagsApiProvider.get(), commonErrorMapperProvider.get(), tagsResponseMapperProvider.get());
  }

  /**
   * Only stores the providers and does not resolve any of them, so nothing is created until get()
   * is called.
   */
  public static HotelReviewTagsRepositoryImpl_Factory create(
      Provider<ReviewTagsApi> reviewTagsApiProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider,
      Provider<HotelReviewTagsResponseMapper> tagsResponseMapperProvider) {
    return new HotelReviewTagsRepositoryImpl_Factory(reviewTagsApiProvider, commonErrorMapperProvider, tagsResponseMapperProvider);
  }

  /**
   * Static path for callers that already hold concrete dependencies. It bypasses providers
   * entirely.
   */
  public static HotelReviewTagsRepositoryImpl newInstance(ReviewTagsApi reviewTagsApi,
      CommonErrorMapper commonErrorMapper, HotelReviewTagsResponseMapper tagsResponseMapper) {
    return new HotelReviewTagsRepositoryImpl(reviewTagsApi, commonErrorMapper, tagsResponseMapper);
  }
}
