/*
 * Supplies HotelReviewsSortingPickerViewModel objects to Dagger from three dependencies: the
 * sorting picker interactor, the state builder, and the screen's input/output channel typed by the
 * picker's screen input and output. The providers are stored at construction and resolved only
 * when get() runs. Their results are then passed by position to newInstance, which calls the view
 * model constructor. create() is the static way to build the factory from providers.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsSortingPickerInteractor;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelReviewsSortingPickerViewModel_Factory implements Factory<HotelReviewsSortingPickerViewModel> {
  private final Provider<HotelReviewsSortingPickerInteractor> interactorProvider;

  private final Provider<HotelReviewsSortingPickerStateBuilder> stateBuilderProvider;

  /**
   * Carries the picker-specific SolutionScreenInputOutput, so its generic arguments must match the
   * ones the view model constructor declares or the code will not compile.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider;

  public HotelReviewsSortingPickerViewModel_Factory(
      Provider<HotelReviewsSortingPickerInteractor> interactorProvider,
      Provider<HotelReviewsSortingPickerStateBuilder> stateBuilderProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider) {
    this.interactorProvider = interactorProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelReviewsSortingPickerViewModel get() {
    // Each provider is queried once per get(), in interactor, state builder, input/output order,
    // which matches the constructor's parameter order.
    return newInstance(interactorProvider.get(), stateBuilderProvider.get(), inputOutputProvider.get());
  }

  public static HotelReviewsSortingPickerViewModel_Factory create(
      Provider<HotelReviewsSortingPickerInteractor> interactorProvider,
      Provider<HotelReviewsSortingPickerStateBuilder> stateBuilderProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> inputOutputProvider) {
    return new HotelReviewsSortingPickerViewModel_Factory(interactorProvider, stateBuilderProvider, inputOutputProvider);
  }

  public static HotelReviewsSortingPickerViewModel newInstance(
      HotelReviewsSortingPickerInteractor interactor, HotelReviewsSortingPickerStateBuilder stateBuilder,
      SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> inputOutput) {
    return new HotelReviewsSortingPickerViewModel(interactor, stateBuilder, inputOutput);
  }
}
