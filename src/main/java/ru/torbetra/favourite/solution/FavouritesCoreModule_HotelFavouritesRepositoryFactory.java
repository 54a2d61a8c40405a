/*
 * Supplies HotelFavouritesRepository by passing a HotelFavouritesRepositoryImpl through the
 * module's hotelFavouritesRepository method, which yields it as the domain interface type. The
 * core component shown calls only the static method and builds the impl itself, so the stored
 * implProvider and get() are not used there.
 */
package ru.torbetra.favourite.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.favourite.data.hotel.repo.HotelFavouritesRepositoryImpl;
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;

public final class FavouritesCoreModule_HotelFavouritesRepositoryFactory implements Factory<HotelFavouritesRepository> {
  private final FavouritesCoreModule module;

  private final Provider<HotelFavouritesRepositoryImpl> implProvider;

  public FavouritesCoreModule_HotelFavouritesRepositoryFactory(FavouritesCoreModule module,
      Provider<HotelFavouritesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public HotelFavouritesRepository get() {
    // Each get() asks implProvider for an impl and the module for a repository, with no caching at
    // this level.
    return hotelFavouritesRepository(module, implProvider.get());
  }

  public static FavouritesCoreModule_HotelFavouritesRepositoryFactory create(
      FavouritesCoreModule module, Provider<HotelFavouritesRepositoryImpl> implProvider) {
    return new FavouritesCoreModule_HotelFavouritesRepositoryFactory(module, implProvider);
  }

  public static HotelFavouritesRepository hotelFavouritesRepository(FavouritesCoreModule instance,
      HotelFavouritesRepositoryImpl impl) {
    // A null result from the module throws NullPointerException, so callers never receive a null
    // repository through this path.
    return Preconditions.checkNotNullFromProvides(instance.hotelFavouritesRepository(impl));
  }
}
