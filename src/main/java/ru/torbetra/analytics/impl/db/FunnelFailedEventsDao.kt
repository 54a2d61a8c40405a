/*
 * Room access to funnel events that failed to send and wait for another try.
 */
package ru.torbetra.analytics.impl.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.foundation.solution.analytics.EventType

@Dao
interface FunnelFailedEventsDao {
    /**
     * With REPLACE, inserting an entity whose id already has a row overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FunnelFailedEventEntity)

    @Query("DELETE FROM appsflyer_failed_events WHERE id = :eventId")
    suspend fun deleteEventById(eventId: Int)

    /**
     * Removes rows of one type that are strictly older than the cutoff. For example, cutoff 1000
     * removes a row at 999 but keeps one at 1000.
     */
    @Query("DELETE FROM appsflyer_failed_events WHERE timestamp < :cutoffTimestamp AND type = :type")
    suspend fun deleteOldEventsByTimestampAndType(cutoffTimestamp: Long, type: EventType.Funnel.Type)

    /**
     * Returns the rows of a single type in ascending timestamp order, oldest first.
     */
    @Query("SELECT * FROM appsflyer_failed_events WHERE type = :type ORDER BY timestamp")
    suspend fun getAllByType(type: EventType.Funnel.Type): List<FunnelFailedEventEntity>
}
