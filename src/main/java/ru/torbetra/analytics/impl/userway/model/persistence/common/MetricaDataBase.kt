/*
 * Room database of the user-way tracker: tracks waiting for upload and postponed works.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.common

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.torbetra.analytics.impl.userway.model.persistence.converter.StringToMetricaParamMapRoomConverter
import ru.torbetra.analytics.impl.userway.model.persistence.converter.StringToStringMapRoomConverter
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackDao
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkDao
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence

/**
 * Holds two tables, one per entity, at version 1. exportSchema is off, so no schema file is
 * written. Changing either entity's columns without a version bump and a migration makes the
 * schema check on open fail.
 */
@Database(entities = [TrackPersistence::class, WorkPersistence::class], version = 1, exportSchema = false)
@TypeConverters(StringToMetricaParamMapRoomConverter::class, StringToStringMapRoomConverter::class)
abstract class MetricaDataBase : RoomDatabase() {
    /**
     * Room supplies the implementation. The tracker reads and writes stored tracks through it.
     */
    abstract fun trackDao(): TrackDao

    /**
     * Gives access to postponed works, such as upload-timer rows written while offline.
     */
    abstract fun workDao(): WorkDao
}
