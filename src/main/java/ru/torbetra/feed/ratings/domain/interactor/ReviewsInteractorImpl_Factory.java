/*
 * Dagger's factory for ReviewsInteractorImpl (generated form).
 */
package ru.torbetra.feed.ratings.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a ReviewsInteractorImpl from providers of the avia, train and bus interactors, which it
 * keeps as given. Each get() resolves all three and builds a new instance, caching nothing between
 * calls.
 */
public final class ReviewsInteractorImpl_Factory implements Factory<ReviewsInteractorImpl> {
  private final Provider<AviaRatingsInteractor> aviaRatingsInteractorProvider;

  private final Provider<TrainRatingsInteractor> trainRatingsInteractorProvider;

  private final Provider<BusRatingsInteractor> busRatingsInteractorProvider;

  public ReviewsInteractorImpl_Factory(Provider<AviaRatingsInteractor> aviaRatingsInteractorProvider, Provider<TrainRatingsInteractor> trainRatingsInteractorProvider, Provider<BusRatingsInteractor> busRatingsInteractorProvider) {
    this.aviaRatingsInteractorProvider = aviaRatingsInteractorProvider;
    this.trainRatingsInteractorProvider = trainRatingsInteractorProvider;
    this.busRatingsInteractorProvider = busRatingsInteractorProvider;
  }

  @Override
  public ReviewsInteractorImpl get() {
    // All three providers are asked on every call, in avia, train, bus order, even though a later
    // getReviews call uses only the one that matches its config.
    return newInstance(aviaRatingsInteractorProvider.get(), trainRatingsInteractorProvider.get(), busRatingsInteractorProvider.get());
  }

  /**
   * Same as the constructor. The three providers must come in avia, train, bus order, since they
   * are stored by position.
   */
  public static ReviewsInteractorImpl_Factory create(Provider<AviaRatingsInteractor> aviaRatingsInteractorProvider, Provider<TrainRatingsInteractor> trainRatingsInteractorProvider, Provider<BusRatingsInteractor> busRatingsInteractorProvider) {
    return new ReviewsInteractorImpl_Factory(aviaRatingsInteractorProvider, trainRatingsInteractorProvider, busRatingsInteractorProvider);
  }

  /**
   * Builds directly from resolved interactors, skipping the providers.
   */
  public static ReviewsInteractorImpl newInstance(AviaRatingsInteractor aviaRatingsInteractor, TrainRatingsInteractor trainRatingsInteractor, BusRatingsInteractor busRatingsInteractor) {
    return new ReviewsInteractorImpl(aviaRatingsInteractor, trainRatingsInteractor, busRatingsInteractor);
  }
}
