/*
 * Dagger factory for OffersSortingPickerViewModel. It holds one provider per constructor
 * parameter. get() pulls a value from each in constructor order and calls newInstance, so every
 * get() builds a new view model, while the providers decide whether the dependencies are shared.
 * create() and the public constructor do the same job, and newInstance lets callers that already
 * hold the values skip the providers.
 */
package ru.torbetra.feed.sortings.presentation.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput;
import ru.torbetra.feed.sortings.domain.interactor.OffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.presentation.model.builder.OffersSortingPickerItemsBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersSortingPickerViewModel_Factory implements Factory<OffersSortingPickerViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider;

  // The interactor is typed to the general OffersSorting, so which product's interactor the view
  // model gets depends only on what this provider returns.
  private final Provider<OffersSortingPickerInteractor<OffersSorting>> interactorProvider;

  // Typed the same way as the interactor, so the builder and the interactor must agree on the
  // product for the built items to match the saved sorting.
  private final Provider<OffersSortingPickerItemsBuilder<OffersSorting>> itemsBuilderProvider;

  // Stores the four providers without calling them; nothing is resolved until get().
  public OffersSortingPickerViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider,
      Provider<OffersSortingPickerInteractor<OffersSorting>> interactorProvider,
      Provider<OffersSortingPickerItemsBuilder<OffersSorting>> itemsBuilderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.interactorProvider = interactorProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
  }

  @Override
  public OffersSortingPickerViewModel get() {
    // The four get() calls run left to right, in the constructor's parameter order. A provider
    // that throws stops the build before any view model exists.
    return newInstance(dispatchersProvider.get(), inputOutputProvider.get(), interactorProvider.get(), itemsBuilderProvider.get());
  }

  public static OffersSortingPickerViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider,
      Provider<OffersSortingPickerInteractor<OffersSorting>> interactorProvider,
      Provider<OffersSortingPickerItemsBuilder<OffersSorting>> itemsBuilderProvider) {
    return new OffersSortingPickerViewModel_Factory(dispatchersProvider, inputOutputProvider, interactorProvider, itemsBuilderProvider);
  }

  // Adds no checks of its own and passes the values straight to the constructor; get() goes
  // through here as well.
  public static OffersSortingPickerViewModel newInstance(DispatchersProvider dispatchersProvider,
      SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput> inputOutput,
      OffersSortingPickerInteractor<OffersSorting> interactor,
      OffersSortingPickerItemsBuilder<OffersSorting> itemsBuilder) {
    return new OffersSortingPickerViewModel(dispatchersProvider, inputOutput, interactor, itemsBuilder);
  }
}
