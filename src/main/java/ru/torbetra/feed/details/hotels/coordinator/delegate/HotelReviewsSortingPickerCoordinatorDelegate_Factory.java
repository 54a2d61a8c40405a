/*
 * Builds HotelReviewsSortingPickerCoordinatorDelegate from a coroutine scope and two typed
 * input/output channels: the sorting picker's own and the reviews screen's. The factory only
 * passes both channels through, in the order the delegate's constructor declares them. create()
 * stores the three providers, get() resolves them on each call, and newInstance() builds from
 * ready values.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelReviewsSortingPickerCoordinatorDelegate_Factory implements Factory<HotelReviewsSortingPickerCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The picker's own channel, typed with the sorting picker's input and output.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider;

  /**
   * The reviews screen's channel. Its distinct type arguments make swapping it with
   * inputOutputProvider a compile error, unlike the raw pairing in the gallery factory.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> reviewsInputOutputProvider;

  public HotelReviewsSortingPickerCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> reviewsInputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.reviewsInputOutputProvider = reviewsInputOutputProvider;
  }

  @Override
  public HotelReviewsSortingPickerCoordinatorDelegate get() {
    // All three providers are resolved on every call, left to right, and each call returns a new
    // delegate.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), reviewsInputOutputProvider.get());
  }

  public static HotelReviewsSortingPickerCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> reviewsInputOutputProvider) {
    return new HotelReviewsSortingPickerCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, reviewsInputOutputProvider);
  }

  /**
   * The generic types pin each argument to its slot, so this direct path cannot mix up the two
   * channels either.
   */
  public static HotelReviewsSortingPickerCoordinatorDelegate newInstance(
      CoroutineScope coroutineScope,
      SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> inputOutput,
      SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> reviewsInputOutput) {
    return new HotelReviewsSortingPickerCoordinatorDelegate(coroutineScope, inputOutput, reviewsInputOutput);
  }
}
