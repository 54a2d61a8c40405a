/*
 * Dagger's factory for ReviewsRepoImpl (generated form).
 */
package ru.torbetra.feed.ratings.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.ratings.data.api.avia.AviaReviewsApi;
import ru.torbetra.feed.ratings.data.api.bus.BusReviewsApi;
import ru.torbetra.feed.ratings.data.api.train.TrainReviewsApi;
import ru.torbetra.feed.ratings.data.mappers.ReviewResponseMapper;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

/**
 * Builds the reviews repository from five providers: the three transport APIs, the response mapper
 * and the error mapper. get() resolves all five on each call and passes them positionally to
 * newInstance, so the order must stay avia, train, bus, response mapper, error mapper. create()
 * wraps the providers without calling them.
 */
public final class ReviewsRepoImpl_Factory implements Factory<ReviewsRepoImpl> {
  private final Provider<AviaReviewsApi> aviaReviewsApiProvider;

  private final Provider<TrainReviewsApi> trainReviewsApiProvider;

  private final Provider<BusReviewsApi> busReviewsApiProvider;

  private final Provider<ReviewResponseMapper> responseMapperProvider;

  private final Provider<CommonErrorMapper> errorMapperProvider;

  /**
   * Stores the providers without calling them; nothing is fetched before get().
   */
  public ReviewsRepoImpl_Factory(Provider<AviaReviewsApi> aviaReviewsApiProvider, Provider<TrainReviewsApi> trainReviewsApiProvider, Provider<BusReviewsApi> busReviewsApiProvider, Provider<ReviewResponseMapper> responseMapperProvider, Provider<CommonErrorMapper> errorMapperProvider) {
    this.aviaReviewsApiProvider = aviaReviewsApiProvider;
    this.trainReviewsApiProvider = trainReviewsApiProvider;
    this.busReviewsApiProvider = busReviewsApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ReviewsRepoImpl get() {
    // All three APIs are resolved even though any one repository call uses just one of them.
    return newInstance(aviaReviewsApiProvider.get(), trainReviewsApiProvider.get(), busReviewsApiProvider.get(), responseMapperProvider.get(), errorMapperProvider.get());
  }

  public static ReviewsRepoImpl_Factory create(Provider<AviaReviewsApi> aviaReviewsApiProvider, Provider<TrainReviewsApi> trainReviewsApiProvider, Provider<BusReviewsApi> busReviewsApiProvider, Provider<ReviewResponseMapper> responseMapperProvider, Provider<CommonErrorMapper> errorMapperProvider) {
    return new ReviewsRepoImpl_Factory(aviaReviewsApiProvider, trainReviewsApiProvider, busReviewsApiProvider, responseMapperProvider, errorMapperProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the repository directly; the
   * parameters have the same types and order as the Kotlin constructor.
   */
  public static ReviewsRepoImpl newInstance(AviaReviewsApi aviaReviewsApi, TrainReviewsApi trainReviewsApi, BusReviewsApi busReviewsApi, ReviewResponseMapper responseMapper, CommonErrorMapper errorMapper) {
    return new ReviewsRepoImpl(aviaReviewsApi, trainReviewsApi, busReviewsApi, responseMapper, errorMapper);
  }
}
