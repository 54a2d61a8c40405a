/*
 * Declares the Room database that holds the avia, bus and hotel order tables and exposes one DAO
 * for each. getDatabase builds the database on first use and keeps it in a volatile field. Opening
 * a version 1 file runs the 1→2 migration. Any other version gap wipes and recreates the tables.
 */
package ru.torbetra.user_space.core.data.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ru.torbetra.user_space.core.data.database.dao.AviaOrderDao
import ru.torbetra.user_space.core.data.database.dao.BusOrderDao
import ru.torbetra.user_space.core.data.database.dao.HotelOrderDao
import ru.torbetra.user_space.core.data.database.entity.AviaOrderEntity
import ru.torbetra.user_space.core.data.database.entity.BusOrderEntity
import ru.torbetra.user_space.core.data.database.entity.HotelOrderEntity

/**
 * Raising this needs a matching Migration in addMigrations; otherwise
 * fallbackToDestructiveMigration drops every table and erases all cached orders on upgrade.
 */
private const val DB_VERSION = 2

@Database(
    entities = [AviaOrderEntity::class, BusOrderEntity::class, HotelOrderEntity::class],
    version = DB_VERSION
)
internal abstract class OrdersDatabase : RoomDatabase() {

    abstract fun aviaOrderDao(): AviaOrderDao
    abstract fun busOrderDao(): BusOrderDao
    abstract fun hotelOrderDao(): HotelOrderDao

    companion object {

        private const val DB_NAME = "orders_database"

        /**
         * Volatile so that an instance written under the lock is visible to threads that read it
         * without locking.
         */
        @Volatile
        private var _instance: OrdersDatabase? = null

        fun getDatabase(context: Context): OrdersDatabase {
            return _instance ?: synchronized(this) {
                // Uses the application context so the cached database never holds on to the
                // component that first asked for it.
                _instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    OrdersDatabase::class.java,
                    DB_NAME
                )
                    .addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { _instance = it }

            }
        }

        /**
         * Version 1 files had no bus order table; this step only adds it and leaves the avia and
         * hotel rows in place.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `BusOrderEntity` (`order_id` TEXT NOT NULL, `account_id` TEXT NOT NULL,`time_zone` TEXT NOT NULL, `last_update_timestamp` INTEGER NOT NULL, `locale_tag` TEXT NOT NULL, `order_json_model` TEXT NOT NULL, PRIMARY KEY(`order_id`))"
                )
            }
        }
    }
}
