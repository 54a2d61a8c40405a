/*
 * Builds ReviewDataMapperProxyImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.domain.models.Review;

/**
 * Holds one provider per transport review type (avia, train and bus), each typed to the
 * ReviewDataMapper for that Review subtype.
 */
public final class ReviewDataMapperProxyImpl_Factory implements Factory<ReviewDataMapperProxyImpl> {
  private final Provider<ReviewDataMapper<Review.Avia>> aviaMapperProvider;

  private final Provider<ReviewDataMapper<Review.Train>> trainMapperProvider;

  private final Provider<ReviewDataMapper<Review.Bus>> busMapperProvider;

  public ReviewDataMapperProxyImpl_Factory(Provider<ReviewDataMapper<Review.Avia>> aviaMapperProvider, Provider<ReviewDataMapper<Review.Train>> trainMapperProvider, Provider<ReviewDataMapper<Review.Bus>> busMapperProvider) {
    this.aviaMapperProvider = aviaMapperProvider;
    this.trainMapperProvider = trainMapperProvider;
    this.busMapperProvider = busMapperProvider;
  }

  @Override
  public ReviewDataMapperProxyImpl get() {
    // Each call resolves the avia, train and bus mapper providers in that order, so all three
    // mappers exist before the proxy is built, even if the reviews it later sees are all of one
    // type.
    return newInstance(aviaMapperProvider.get(), trainMapperProvider.get(), busMapperProvider.get());
  }

  public static ReviewDataMapperProxyImpl_Factory create(Provider<ReviewDataMapper<Review.Avia>> aviaMapperProvider, Provider<ReviewDataMapper<Review.Train>> trainMapperProvider, Provider<ReviewDataMapper<Review.Bus>> busMapperProvider) {
    return new ReviewDataMapperProxyImpl_Factory(aviaMapperProvider, trainMapperProvider, busMapperProvider);
  }

  /**
   * Argument order is avia, train, bus, matching ReviewDataMapperProxyImpl's constructor; passing
   * mappers already resolved skips the providers.
   */
  public static ReviewDataMapperProxyImpl newInstance(ReviewDataMapper<Review.Avia> aviaMapper, ReviewDataMapper<Review.Train> trainMapper, ReviewDataMapper<Review.Bus> busMapper) {
    return new ReviewDataMapperProxyImpl(aviaMapper, trainMapper, busMapper);
  }
}
