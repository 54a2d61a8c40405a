/*
 * Exposes the module's stream of FavouritesSolutionInput, with a null check. Each get() calls the
 * module again. The bottom-sheet component has one shared stream only because it wraps this
 * factory in DoubleCheck.
 */
package ru.torbetra.favourite.solution.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.favourite.solution.FavouritesSolutionInput;

public final class FavouritesBottomSheetFragmentModule_ProvideInputStreamFactory implements Factory<MutableSharedFlow<FavouritesSolutionInput>> {
  private final FavouritesBottomSheetFragmentModule module;

  public FavouritesBottomSheetFragmentModule_ProvideInputStreamFactory(
      FavouritesBottomSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<FavouritesSolutionInput> get() {
    return provideInputStream(module);
  }

  public static FavouritesBottomSheetFragmentModule_ProvideInputStreamFactory create(
      FavouritesBottomSheetFragmentModule module) {
    return new FavouritesBottomSheetFragmentModule_ProvideInputStreamFactory(module);
  }

  public static MutableSharedFlow<FavouritesSolutionInput> provideInputStream(
      FavouritesBottomSheetFragmentModule instance) {
    // A null from the module throws a NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideInputStream());
  }
}
