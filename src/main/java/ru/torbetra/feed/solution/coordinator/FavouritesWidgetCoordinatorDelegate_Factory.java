/*
 * Supplies FavouritesWidgetCoordinatorDelegate instances to Dagger, pairing a coroutine scope with
 * the input/output channel typed for the favourite widget. Storing providers rather than values
 * defers resolution of both dependencies until get() runs, and every get() goes through
 * newInstance, which always constructs a fresh delegate.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FavouritesWidgetCoordinatorDelegate_Factory implements Factory<FavouritesWidgetCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  /**
   * The type arguments must match the binding exactly: a SolutionScreenInputOutput with other
   * input or output types cannot be supplied here.
   */
  private final Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider;

  public FavouritesWidgetCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public FavouritesWidgetCoordinatorDelegate get() {
    // Java evaluates arguments left to right, so the scope is resolved before the input/output; if
    // either provider throws, no delegate is built.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static FavouritesWidgetCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider) {
    return new FavouritesWidgetCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static FavouritesWidgetCoordinatorDelegate newInstance(
      SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> inputOutput) {
    return new FavouritesWidgetCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
