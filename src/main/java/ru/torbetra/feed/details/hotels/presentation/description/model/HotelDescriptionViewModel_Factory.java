/*
 * Builds HotelDescriptionViewModel from providers of its input-output channel and its state
 * builder. Each get() reads both providers and makes a new view model, and that view model's
 * constructor builds the view state straight away.
 */
package ru.torbetra.feed.details.hotels.presentation.description.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.description.model.builders.HotelDescScreenViewStateBuilder;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDescriptionViewModel_Factory implements Factory<HotelDescriptionViewModel> {
  /**
   * Object here is Kotlin's Any from the view model's constructor.
   */
  private final Provider<SolutionScreenInputOutput<Object, HotelDescriptionScreenOutput>> inputOutputProvider;

  private final Provider<HotelDescScreenViewStateBuilder> stateBuilderProvider;

  public HotelDescriptionViewModel_Factory(
      Provider<SolutionScreenInputOutput<Object, HotelDescriptionScreenOutput>> inputOutputProvider,
      Provider<HotelDescScreenViewStateBuilder> stateBuilderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.stateBuilderProvider = stateBuilderProvider;
  }

  @Override
  public HotelDescriptionViewModel get() {
    // The view model builds its state in its constructor, so the builder this provider returns is
    // used right away during get().
    return newInstance(inputOutputProvider.get(), stateBuilderProvider.get());
  }

  public static HotelDescriptionViewModel_Factory create(
      Provider<SolutionScreenInputOutput<Object, HotelDescriptionScreenOutput>> inputOutputProvider,
      Provider<HotelDescScreenViewStateBuilder> stateBuilderProvider) {
    // Returns a new factory on each call, since each factory carries its own providers.
    return new HotelDescriptionViewModel_Factory(inputOutputProvider, stateBuilderProvider);
  }

  public static HotelDescriptionViewModel newInstance(
      SolutionScreenInputOutput<Object, HotelDescriptionScreenOutput> inputOutput,
      HotelDescScreenViewStateBuilder stateBuilder) {
    // Builds from instances the caller already holds, skipping the providers.
    return new HotelDescriptionViewModel(inputOutput, stateBuilder);
  }
}
