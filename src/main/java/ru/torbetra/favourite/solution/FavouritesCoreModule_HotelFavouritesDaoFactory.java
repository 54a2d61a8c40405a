/*
 * Supplies HotelFavouritesDao by taking a database from dbProvider and handing it to the module's
 * hotelFavouritesDao method. The static hotelFavouritesDao method does the work and can be called
 * without a factory instance. In the core component dbProvider is the scoped database provider, so
 * every DAO is made from the same database object.
 */
package ru.torbetra.favourite.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.favourite.data.hotel.db.FavouritesDatabase;
import ru.torbetra.favourite.data.hotel.db.dao.HotelFavouritesDao;

public final class FavouritesCoreModule_HotelFavouritesDaoFactory implements Factory<HotelFavouritesDao> {
  private final FavouritesCoreModule module;

  private final Provider<FavouritesDatabase> dbProvider;

  public FavouritesCoreModule_HotelFavouritesDaoFactory(FavouritesCoreModule module,
      Provider<FavouritesDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HotelFavouritesDao get() {
    // Nothing is cached here; each get() asks dbProvider and the module again, so single-instance
    // behaviour has to come from a DoubleCheck wrapper.
    return hotelFavouritesDao(module, dbProvider.get());
  }

  public static FavouritesCoreModule_HotelFavouritesDaoFactory create(
      FavouritesCoreModule module, Provider<FavouritesDatabase> dbProvider) {
    return new FavouritesCoreModule_HotelFavouritesDaoFactory(module, dbProvider);
  }

  public static HotelFavouritesDao hotelFavouritesDao(FavouritesCoreModule instance,
      FavouritesDatabase db) {
    // A null DAO from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.hotelFavouritesDao(db));
  }
}
