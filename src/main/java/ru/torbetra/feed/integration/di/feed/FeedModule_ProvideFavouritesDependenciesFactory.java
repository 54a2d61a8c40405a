/*
 * Supplies FavouritesBottomSheetDependencies by resolving a Context and passing it to
 * FeedModule.INSTANCE. The static method builds the same dependencies from a Context already in
 * hand.
 */
package ru.torbetra.feed.integration.di.feed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies;

public final class FeedModule_ProvideFavouritesDependenciesFactory implements Factory<FavouritesBottomSheetDependencies> {
  private final Provider<Context> contextProvider;

  public FeedModule_ProvideFavouritesDependenciesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouritesBottomSheetDependencies get() {
    // Context is fetched on each get; this factory keeps neither the context nor the result.
    return provideFavouritesDependencies(contextProvider.get());
  }

  public static FeedModule_ProvideFavouritesDependenciesFactory create(
      Provider<Context> contextProvider) {
    return new FeedModule_ProvideFavouritesDependenciesFactory(contextProvider);
  }

  public static FavouritesBottomSheetDependencies provideFavouritesDependencies(Context context) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideFavouritesDependencies(context));
  }
}
