/*
 * Room database holding the hotel favourites table, with one DAO accessor and a companion that
 * builds the instance from a Context.
 */
package ru.torbetra.favourite.data.hotel.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.torbetra.favourite.data.hotel.db.dao.HotelFavouritesDao
import ru.torbetra.favourite.data.hotel.db.entity.HotelFavouriteEntity

/**
 * Version 1 with no exported schema; any change to the entity needs a version bump.
 */
@Database(
    entities = [HotelFavouriteEntity::class],
    version = 1,
    exportSchema = false
)
internal abstract class FavouritesDatabase: RoomDatabase() {

    abstract fun hotelFavouritesDao(): HotelFavouritesDao

    companion object Builder {
        /**
         * File name of the on-device database.
         */
        private const val favouritesDatabaseName = "favourites_db"

        /**
         * Each call builds a new database instance, so callers should create it once and share it.
         */
        fun build(context: Context): FavouritesDatabase {
            return Room.databaseBuilder(context, FavouritesDatabase::class.java, favouritesDatabaseName)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
