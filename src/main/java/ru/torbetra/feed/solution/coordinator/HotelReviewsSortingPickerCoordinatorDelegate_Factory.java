/*
 * Builds a HotelReviewsSortingPickerCoordinatorDelegate from a coroutine scope and two
 * input/output channels: one for the sorting picker screen and one for the hotel reviews screen.
 * The constructor stores the providers without calling them. Each get() resolves the three
 * providers in order and hands the results to newInstance, the single caller of the delegate's
 * constructor.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelReviewsSortingPickerCoordinatorDelegate_Factory implements Factory<HotelReviewsSortingPickerCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  /**
   * Channel typed with the picker's own input and output. It is passed second.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider;

  /**
   * Typed with the reviews screen's input and output, the same type the reviews delegate factory
   * receives. Whether both delegates end up sharing one channel depends only on what the two
   * providers return.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> reviewsInputOutputProvider;

  public HotelReviewsSortingPickerCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> reviewsInputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.reviewsInputOutputProvider = reviewsInputOutputProvider;
  }

  /**
   * Resolves the scope first, then the picker channel, then the reviews channel. Both channels use
   * SolutionScreenInputOutput and differ only in their type arguments, and those arguments keep
   * the compiler from accepting them in swapped order.
   */
  @Override
  public HotelReviewsSortingPickerCoordinatorDelegate get() {
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), reviewsInputOutputProvider.get());
  }

  /**
   * Only wraps the three providers in a new factory and resolves none of them.
   */
  public static HotelReviewsSortingPickerCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> reviewsInputOutputProvider) {
    return new HotelReviewsSortingPickerCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, reviewsInputOutputProvider);
  }

  /**
   * Takes resolved values directly, in the same order that get() uses.
   */
  public static HotelReviewsSortingPickerCoordinatorDelegate newInstance(
      SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> inputOutput,
      SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> reviewsInputOutput) {
    return new HotelReviewsSortingPickerCoordinatorDelegate(coroutineScope, inputOutput, reviewsInputOutput);
  }
}
