/*
 * Builds FavouritesSolutionViewModel from a router taken from the provider, which is resolved
 * again on every get(). In the bottom-sheet component nothing caches the result, so each call
 * yields a new view model.
 */
package ru.torbetra.favourite.solution.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesSolutionViewModel_Factory implements Factory<FavouritesSolutionViewModel> {
  private final Provider<AbsFavouritesSolutionRouter> solutionRouterProvider;

  public FavouritesSolutionViewModel_Factory(
      Provider<AbsFavouritesSolutionRouter> solutionRouterProvider) {
    this.solutionRouterProvider = solutionRouterProvider;
  }

  @Override
  public FavouritesSolutionViewModel get() {
    // The router is fetched before construction, so a null router fails in the provider and never
    // reaches the view model.
    return newInstance(solutionRouterProvider.get());
  }

  public static FavouritesSolutionViewModel_Factory create(
      Provider<AbsFavouritesSolutionRouter> solutionRouterProvider) {
    return new FavouritesSolutionViewModel_Factory(solutionRouterProvider);
  }

  public static FavouritesSolutionViewModel newInstance(AbsFavouritesSolutionRouter solutionRouter) {
    return new FavouritesSolutionViewModel(solutionRouter);
  }
}
