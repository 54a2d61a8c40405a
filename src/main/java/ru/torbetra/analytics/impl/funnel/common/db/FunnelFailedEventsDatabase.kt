/*
 * Room database holding the failed funnel events table, with funnel types stored through
 * FunnelEventTypeConverter and all access going through its DAO. The builder companion caches one
 * instance in a volatile field, so later calls return it without taking the lock.
 */
package ru.torbetra.analytics.impl.funnel.common.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.torbetra.analytics.impl.db.FunnelFailedEventEntity
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao

@Database(
    entities = [FunnelFailedEventEntity::class],
    version = 1,
)
@TypeConverters(FunnelEventTypeConverter::class)
internal abstract class FunnelFailedEventsDatabase : RoomDatabase() {
    abstract fun funnelFailedEventsDao(): FunnelFailedEventsDao

    companion object Builder {
        private const val NAME = "funnel_failed_events_db"

        @Volatile private var _instance: FunnelFailedEventsDatabase? = null

        fun build(context: Context): FunnelFailedEventsDatabase {
            return _instance ?: synchronized(this) {
                // With destructive fallback, a schema version that Room cannot migrate drops and
                // recreates the table, losing any stored failed events.
                _instance ?: Room.databaseBuilder(context, FunnelFailedEventsDatabase::class.java, NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { _instance = it }
            }
        }
    }
}
