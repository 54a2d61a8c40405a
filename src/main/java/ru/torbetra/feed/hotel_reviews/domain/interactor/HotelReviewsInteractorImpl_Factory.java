/*
 * Creates HotelReviewsInteractorImpl around a HotelReviewsRepo. The repo is held as a provider and
 * fetched on each get, so every get returns a new interactor. newInstance lets a caller that
 * already has a repo skip the provider.
 */
package ru.torbetra.feed.hotel_reviews.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;

public final class HotelReviewsInteractorImpl_Factory implements Factory<HotelReviewsInteractorImpl> {
  private final Provider<HotelReviewsRepo> hotelReviewsRepoProvider;

  public HotelReviewsInteractorImpl_Factory(Provider<HotelReviewsRepo> hotelReviewsRepoProvider) {
    this.hotelReviewsRepoProvider = hotelReviewsRepoProvider;
  }

  @Override
  public HotelReviewsInteractorImpl get() {
    return newInstance(hotelReviewsRepoProvider.get());
  }

  public static HotelReviewsInteractorImpl_Factory create(Provider<HotelReviewsRepo> hotelReviewsRepoProvider) {
    return new HotelReviewsInteractorImpl_Factory(hotelReviewsRepoProvider);
  }

  /**
   * Runs no null check on the repo; whatever is passed goes straight into the constructor.
   */
  public static HotelReviewsInteractorImpl newInstance(HotelReviewsRepo hotelReviewsRepo) {
    return new HotelReviewsInteractorImpl(hotelReviewsRepo);
  }
}
