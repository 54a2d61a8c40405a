/*
 * Supplies FavouritesDatabase by calling the module's database method with a Context from the
 * stored provider. get() does not cache, so each call asks the module again; the core component
 * wraps this factory in DoubleCheck to keep a single database.
 */
package ru.torbetra.favourite.solution;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.favourite.data.hotel.db.FavouritesDatabase;

public final class FavouritesCoreModule_DatabaseFactory implements Factory<FavouritesDatabase> {
  private final FavouritesCoreModule module;

  private final Provider<Context> contextProvider;

  public FavouritesCoreModule_DatabaseFactory(FavouritesCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouritesDatabase get() {
    return database(module, contextProvider.get());
  }

  public static FavouritesCoreModule_DatabaseFactory create(FavouritesCoreModule module,
      Provider<Context> contextProvider) {
    return new FavouritesCoreModule_DatabaseFactory(module, contextProvider);
  }

  public static FavouritesDatabase database(FavouritesCoreModule instance, Context context) {
    // A null return from the module's database method raises NullPointerException here instead of
    // passing null further down the graph.
    return Preconditions.checkNotNullFromProvides(instance.database(context));
  }
}
