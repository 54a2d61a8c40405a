/*
 * Builds HotelDetailsInteractorImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelDetailsRepo;
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig;

/**
 * Holds one provider for each constructor dependency of the interactor: the details repo, the
 * reviews repo and the screen config.
 */
public final class HotelDetailsInteractorImpl_Factory implements Factory<HotelDetailsInteractorImpl> {
  private final Provider<HotelDetailsRepo> detailsRepoProvider;

  private final Provider<HotelReviewsRepo> reviewsRepoProvider;

  private final Provider<HotelDetailsScreenConfig> configProvider;

  public HotelDetailsInteractorImpl_Factory(Provider<HotelDetailsRepo> detailsRepoProvider, Provider<HotelReviewsRepo> reviewsRepoProvider, Provider<HotelDetailsScreenConfig> configProvider) {
    this.detailsRepoProvider = detailsRepoProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelDetailsInteractorImpl get() {
    // Each get() asks all three providers in turn and builds a new interactor. A scoped provider
    // hands the same instance to every interactor; an unscoped one gives each interactor its own.
    return newInstance(detailsRepoProvider.get(), reviewsRepoProvider.get(), configProvider.get());
  }

  public static HotelDetailsInteractorImpl_Factory create(Provider<HotelDetailsRepo> detailsRepoProvider, Provider<HotelReviewsRepo> reviewsRepoProvider, Provider<HotelDetailsScreenConfig> configProvider) {
    // Returns a new factory on every call, since each factory carries its own three providers.
    return new HotelDetailsInteractorImpl_Factory(detailsRepoProvider, reviewsRepoProvider, configProvider);
  }

  /**
   * Builds from instances the caller already holds, passed in the constructor's order, without
   * going through the providers.
   */
  public static HotelDetailsInteractorImpl newInstance(HotelDetailsRepo detailsRepo, HotelReviewsRepo reviewsRepo, HotelDetailsScreenConfig config) {
    return new HotelDetailsInteractorImpl(detailsRepo, reviewsRepo, config);
  }
}
