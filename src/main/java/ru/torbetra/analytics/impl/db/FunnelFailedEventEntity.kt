/*
 * Room table row for one failed funnel event; Room assigns the id on insert, and params are kept
 * as one string.
 */
package ru.torbetra.analytics.impl.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.torbetra.foundation.solution.analytics.EventType

@Entity(tableName = "appsflyer_failed_events")
data class FunnelFailedEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val eventName: String,
    val params: String,
    val timestamp: Long,
    val type: EventType.Funnel.Type
)
