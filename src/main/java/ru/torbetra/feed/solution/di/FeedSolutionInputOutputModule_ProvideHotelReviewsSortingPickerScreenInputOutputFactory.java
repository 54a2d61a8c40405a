/*
 * Provides the input/output pair for the hotel reviews sorting picker screen from
 * FeedSolutionInputOutputModule. get() forwards to the static method, which any caller holding a
 * module can also call directly, so both routes run the same null check. The factory has no other
 * dependencies and keeps no state apart from the module.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideHotelReviewsSortingPickerScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideHotelReviewsSortingPickerScreenInputOutputFactory(
      FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> get() {
    // Calls the module on every request; this class never stores the result.
    return provideHotelReviewsSortingPickerScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideHotelReviewsSortingPickerScreenInputOutputFactory create(
      FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideHotelReviewsSortingPickerScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> provideHotelReviewsSortingPickerScreenInputOutput(
      FeedSolutionInputOutputModule instance) {
    // A null result from the module is turned into an exception here, so consumers never receive a
    // missing pair.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelReviewsSortingPickerScreenInputOutput());
  }
}
