/*
 * Supplies FavouritesBottomSheetDependencies by passing a Context from its provider to the module
 * companion's provideFavouritesDependencies, keeping no state beyond the stored provider.
 */
package ru.torbetra.feed.integration.hotels.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies;

public final class HotelDetailsSolutionModule_Companion_ProvideFavouritesDependenciesFactory implements Factory<FavouritesBottomSheetDependencies> {
  private final Provider<Context> contextProvider;

  public HotelDetailsSolutionModule_Companion_ProvideFavouritesDependenciesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouritesBottomSheetDependencies get() {
    // The Context is looked up anew on each get() and the companion method is called again each
    // time, so this factory caches nothing.
    return provideFavouritesDependencies(contextProvider.get());
  }

  public static HotelDetailsSolutionModule_Companion_ProvideFavouritesDependenciesFactory create(
      Provider<Context> contextProvider) {
    return new HotelDetailsSolutionModule_Companion_ProvideFavouritesDependenciesFactory(contextProvider);
  }

  public static FavouritesBottomSheetDependencies provideFavouritesDependencies(Context context) {
    // A null result from the companion method becomes a NullPointerException here rather than a
    // null binding.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideFavouritesDependencies(context));
  }
}
