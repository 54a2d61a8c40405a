/*
 * Builds FavouritesWidgetCoordinatorDelegate instances for Dagger's Factory contract from two
 * injected providers: a coroutine scope and the favourite widget's typed input/output channel. A
 * binding graph gets the factory through create(), then calls get() whenever it needs a delegate.
 * newInstance() does the same construction without providers, for callers that already hold both
 * dependencies.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FavouritesWidgetCoordinatorDelegate_Factory implements Factory<FavouritesWidgetCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider;

  public FavouritesWidgetCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public FavouritesWidgetCoordinatorDelegate get() {
    // Each call asks both providers again and builds a new delegate. Whether two delegates share a
    // scope or a channel therefore depends on how those providers are bound. Arguments are passed
    // in constructor order.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static FavouritesWidgetCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider) {
    return new FavouritesWidgetCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static FavouritesWidgetCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> inputOutput) {
    return new FavouritesWidgetCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
