/*
 * Builds HotelReviewsSortingPickerInteractor objects for dependency injection: create wraps two
 * providers, and each get call takes one screen config and one reviews repo from them and passes
 * both to the interactor constructor through newInstance.
 */
package ru.torbetra.feed.hotel_reviews.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenConfig;

public final class HotelReviewsSortingPickerInteractor_Factory implements Factory<HotelReviewsSortingPickerInteractor> {
  /**
   * Read once per get call; whether each call yields a fresh config or a shared one is decided by
   * the provider passed in, not here.
   */
  private final Provider<HotelReviewsSortingPickerScreenConfig> configProvider;

  private final Provider<HotelReviewsRepo> hotelReviewsRepoProvider;

  public HotelReviewsSortingPickerInteractor_Factory(
      Provider<HotelReviewsSortingPickerScreenConfig> configProvider,
      Provider<HotelReviewsRepo> hotelReviewsRepoProvider) {
    this.configProvider = configProvider;
    this.hotelReviewsRepoProvider = hotelReviewsRepoProvider;
  }

  @Override
  public HotelReviewsSortingPickerInteractor get() {
    // Java evaluates the arguments left to right, so the config provider is asked before the repo
    // provider, and every call constructs a new interactor.
    return newInstance(configProvider.get(), hotelReviewsRepoProvider.get());
  }

  public static HotelReviewsSortingPickerInteractor_Factory create(
      Provider<HotelReviewsSortingPickerScreenConfig> configProvider,
      Provider<HotelReviewsRepo> hotelReviewsRepoProvider) {
    return new HotelReviewsSortingPickerInteractor_Factory(configProvider, hotelReviewsRepoProvider);
  }

  public static HotelReviewsSortingPickerInteractor newInstance(
      HotelReviewsSortingPickerScreenConfig config, HotelReviewsRepo hotelReviewsRepo) {
    return new HotelReviewsSortingPickerInteractor(config, hotelReviewsRepo);
  }
}
