/*
 * Builds FavouritesBottomSheetFragmentFactory from a config and a FavouritesSolutionDependencies,
 * resolving both providers on every get(). In the bottom-sheet component both providers return one
 * fixed instance, and this factory is itself wrapped in DoubleCheck, so get() runs once per
 * component there.
 */
package ru.torbetra.favourite.solution.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.favourite.solution.FavouritesSolution;
import ru.torbetra.favourite.solution.FavouritesSolutionDependencies;

public final class FavouritesBottomSheetFragmentFactory_Factory implements Factory<FavouritesBottomSheetFragmentFactory> {
  private final Provider<FavouritesSolution.Config> configProvider;

  private final Provider<FavouritesSolutionDependencies> solutionDependenciesProvider;

  public FavouritesBottomSheetFragmentFactory_Factory(
      Provider<FavouritesSolution.Config> configProvider,
      Provider<FavouritesSolutionDependencies> solutionDependenciesProvider) {
    this.configProvider = configProvider;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
  }

  @Override
  public FavouritesBottomSheetFragmentFactory get() {
    // The config is resolved before the dependencies. In the component, resolving the dependencies
    // is what first builds the input stream and output handler.
    return newInstance(configProvider.get(), solutionDependenciesProvider.get());
  }

  public static FavouritesBottomSheetFragmentFactory_Factory create(
      Provider<FavouritesSolution.Config> configProvider,
      Provider<FavouritesSolutionDependencies> solutionDependenciesProvider) {
    return new FavouritesBottomSheetFragmentFactory_Factory(configProvider, solutionDependenciesProvider);
  }

  public static FavouritesBottomSheetFragmentFactory newInstance(
      FavouritesSolution.Config config, FavouritesSolutionDependencies solutionDependencies) {
    // Lets callers that already hold both values build the fragment factory without providers.
    return new FavouritesBottomSheetFragmentFactory(config, solutionDependencies);
  }
}
