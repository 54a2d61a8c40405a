/*
 * Wires the favourites storage for the core Dagger graph: the database is built once from a
 * Context, its DAO is taken from that database, and the repository interface is bound to its
 * implementation.
 */
package ru.torbetra.favourite.solution

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.favourite.data.hotel.db.FavouritesDatabase
import ru.torbetra.favourite.data.hotel.db.dao.HotelFavouritesDao
import ru.torbetra.favourite.data.hotel.repo.HotelFavouritesRepositoryImpl
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository

@Module
internal class FavouritesCoreModule {

    @Provides
    fun hotelFavouritesRepository(impl: HotelFavouritesRepositoryImpl): HotelFavouritesRepository =
        impl

    /**
     * Singleton, so every consumer in the core graph gets the same DAO from the single database.
     */
    @Singleton
    @Provides
    fun hotelFavouritesDao(db: FavouritesDatabase): HotelFavouritesDao =
        db.hotelFavouritesDao()

    @Singleton
    @Provides
    fun database(context: Context): FavouritesDatabase =
        FavouritesDatabase.build(context)
}
