/*
 * Supplies the filter group screen's view model to the Dagger graph. It keeps providers for the
 * solution's input-output, the interactor and the view state builder, and each get() draws one of
 * each and builds a new view model through newInstance. Building one has effects: the view model's
 * init starts collecting the interactor's filters state in its own scope at once.
 */
package ru.torbetra.feed.filters.hotels.group.presentation.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput;
import ru.torbetra.feed.filters.hotels.group.domain.interactor.HotelFiltersGroupInteractor;
import ru.torbetra.feed.filters.hotels.group.presentation.model.builder.HotelFiltersGroupScreenViewStateBuilder;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersGroupScreenViewModel_Factory implements Factory<HotelFiltersGroupScreenViewModel> {
  // Carries the channel the view model uses to send Apply and Close out to the solution.
  private final Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider;

  private final Provider<HotelFiltersGroupInteractor> interactorProvider;

  private final Provider<HotelFiltersGroupScreenViewStateBuilder> viewStateBuilderProvider;

  public HotelFiltersGroupScreenViewModel_Factory(Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider, Provider<HotelFiltersGroupInteractor> interactorProvider, Provider<HotelFiltersGroupScreenViewStateBuilder> viewStateBuilderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.interactorProvider = interactorProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public HotelFiltersGroupScreenViewModel get() {
    // Each call makes another view model with its own collection of the filters state; this
    // factory keeps none of them.
    return newInstance(inputOutputProvider.get(), interactorProvider.get(), viewStateBuilderProvider.get());
  }

  public static HotelFiltersGroupScreenViewModel_Factory create(Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider, Provider<HotelFiltersGroupInteractor> interactorProvider, Provider<HotelFiltersGroupScreenViewStateBuilder> viewStateBuilderProvider) {
    return new HotelFiltersGroupScreenViewModel_Factory(inputOutputProvider, interactorProvider, viewStateBuilderProvider);
  }

  // Arguments go to the constructor in its order: input-output, interactor, view state builder.
  public static HotelFiltersGroupScreenViewModel newInstance(SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput> inputOutput, HotelFiltersGroupInteractor interactor, HotelFiltersGroupScreenViewStateBuilder viewStateBuilder) {
    return new HotelFiltersGroupScreenViewModel(inputOutput, interactor, viewStateBuilder);
  }
}
