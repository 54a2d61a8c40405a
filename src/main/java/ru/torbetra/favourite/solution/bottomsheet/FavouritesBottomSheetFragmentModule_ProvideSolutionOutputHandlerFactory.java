/*
 * Produces the output handler function for FavouritesSolutionOutput by calling the module with the
 * view model provider rather than a resolved view model. The module therefore decides when, and
 * how often, view models are obtained. In the bottom-sheet component that provider is not scoped,
 * so each of its get() calls creates a fresh view model.
 */
package ru.torbetra.favourite.solution.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.favourite.solution.FavouritesSolutionOutput;

public final class FavouritesBottomSheetFragmentModule_ProvideSolutionOutputHandlerFactory implements Factory<Function1<FavouritesSolutionOutput, Unit>> {
  private final FavouritesBottomSheetFragmentModule module;

  private final Provider<FavouritesSolutionViewModel> viewModelProvider;

  public FavouritesBottomSheetFragmentModule_ProvideSolutionOutputHandlerFactory(
      FavouritesBottomSheetFragmentModule module,
      Provider<FavouritesSolutionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function1<FavouritesSolutionOutput, Unit> get() {
    // Unlike the other factories, this passes the provider through without calling get().
    return provideSolutionOutputHandler(module, viewModelProvider);
  }

  public static FavouritesBottomSheetFragmentModule_ProvideSolutionOutputHandlerFactory create(
      FavouritesBottomSheetFragmentModule module,
      Provider<FavouritesSolutionViewModel> viewModelProvider) {
    return new FavouritesBottomSheetFragmentModule_ProvideSolutionOutputHandlerFactory(module, viewModelProvider);
  }

  public static Function1<FavouritesSolutionOutput, Unit> provideSolutionOutputHandler(
      FavouritesBottomSheetFragmentModule instance,
      Provider<FavouritesSolutionViewModel> viewModelProvider) {
    // Throws a NullPointerException if the module returns no handler.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionOutputHandler(viewModelProvider));
  }
}
