/*
 * Creates HotelReviewsSortingPickerDependencies, the object from which the sorting picker
 * component reads its reviews repository and input/output channel. A provider for each is stored
 * at construction; get resolves both and passes them, repository first, to the constructor.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelReviewsSortingPickerDependencies_Factory implements Factory<HotelReviewsSortingPickerDependencies> {
  private final Provider<HotelReviewsRepo> hotelReviewsRepoProvider;

  /**
   * The generic arguments tie the channel to this picker's own screen input and output types, so a
   * channel typed for another screen will not compile here.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider;

  public HotelReviewsSortingPickerDependencies_Factory(
      Provider<HotelReviewsRepo> hotelReviewsRepoProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider) {
    this.hotelReviewsRepoProvider = hotelReviewsRepoProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelReviewsSortingPickerDependencies get() {
    // Both providers are resolved on every get, so each call yields a new dependencies object even
    // when the repository itself is shared.
    return newInstance(hotelReviewsRepoProvider.get(), inputOutputProvider.get());
  }

  public static HotelReviewsSortingPickerDependencies_Factory create(
      Provider<HotelReviewsRepo> hotelReviewsRepoProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider) {
    return new HotelReviewsSortingPickerDependencies_Factory(hotelReviewsRepoProvider, inputOutputProvider);
  }

  /**
   * Builds the dependencies directly from instances already in hand, without going through
   * providers.
   */
  public static HotelReviewsSortingPickerDependencies newInstance(
      HotelReviewsRepo hotelReviewsRepo,
      SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> inputOutput) {
    return new HotelReviewsSortingPickerDependencies(hotelReviewsRepo, inputOutput);
  }
}
