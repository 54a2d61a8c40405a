/*
 * Declares the Room database whose only table holds PassengerEntity rows and builds it under a
 * fixed file name; when no migration leads to the declared version, Room drops and recreates the
 * table, losing saved passengers.
 */
package ru.torbetra.passengers.list.data.cache.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [PassengerEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PassengersDatabase : RoomDatabase() {

    abstract fun passengersDao(): PassengersDao

    companion object Builder {
        private const val PASSENGERS_DATABASE_NAME = "passengers_db"

        fun build(context: Context): PassengersDatabase =
            Room.databaseBuilder(context, PassengersDatabase::class.java, PASSENGERS_DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
