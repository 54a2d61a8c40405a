/*
 * Builds HotelFavouritesRepositoryImpl for Dagger from a DAO provider and a mapper provider. The
 * providers are stored at construction and queried only inside get(). Each get() takes a DAO and a
 * mapper from them and passes both to a new repository, and nothing is cached here.
 */
package ru.torbetra.favourite.data.hotel.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.favourite.data.hotel.db.dao.HotelFavouritesDao;
import ru.torbetra.favourite.data.hotel.mapper.HotelFavouriteMapper;

public final class HotelFavouritesRepositoryImpl_Factory implements Factory<HotelFavouritesRepositoryImpl> {
  private final Provider<HotelFavouritesDao> favouritesDaoProvider;

  private final Provider<HotelFavouriteMapper> favouriteMapperProvider;

  public HotelFavouritesRepositoryImpl_Factory(Provider<HotelFavouritesDao> favouritesDaoProvider,
      Provider<HotelFavouriteMapper> favouriteMapperProvider) {
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.favouriteMapperProvider = favouriteMapperProvider;
  }

  @Override
  public HotelFavouritesRepositoryImpl get() {
    // The arguments follow the repository constructor's order, DAO first and mapper second, and
    // both providers are queried again on every call.
    return newInstance(favouritesDaoProvider.get(), favouriteMapperProvider.get());
  }

  public static HotelFavouritesRepositoryImpl_Factory create(
      Provider<HotelFavouritesDao> favouritesDaoProvider,
      Provider<HotelFavouriteMapper> favouriteMapperProvider) {
    return new HotelFavouritesRepositoryImpl_Factory(favouritesDaoProvider, favouriteMapperProvider);
  }

  /**
   * Callers that already hold a DAO and a mapper can use this to skip the providers.
   */
  public static HotelFavouritesRepositoryImpl newInstance(HotelFavouritesDao favouritesDao,
      HotelFavouriteMapper favouriteMapper) {
    return new HotelFavouritesRepositoryImpl(favouritesDao, favouriteMapper);
  }
}
