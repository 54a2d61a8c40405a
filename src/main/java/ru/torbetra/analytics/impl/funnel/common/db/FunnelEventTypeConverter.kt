/*
 * Room converter that stores a funnel type as an integer column and restores it when rows are
 * read.
 */
package ru.torbetra.analytics.impl.funnel.common.db

import androidx.room.TypeConverter

import ru.torbetra.foundation.solution.analytics.EventType

internal class FunnelEventTypeConverter {

    @TypeConverter
    fun fromFunnelEventType(type: EventType.Funnel.Type): Int {
        return when (type) {
            EventType.Funnel.Type.MINDBOX -> 0
            EventType.Funnel.Type.MINDBOX_API -> 1
            EventType.Funnel.Type.APPSFLYER -> 2
            EventType.Funnel.Type.COMMON -> 4
        }
    }

    @TypeConverter
    fun toFunnelEventType(type: Int): EventType.Funnel.Type {
        // Reading is lenient: any stored value other than 0, 1 or 2, such as the 4 written for
        // COMMON, becomes COMMON, so no integer fails to map.
        return when (type) {
            0 -> EventType.Funnel.Type.MINDBOX
            1 -> EventType.Funnel.Type.MINDBOX_API
            2 -> EventType.Funnel.Type.APPSFLYER
            else -> EventType.Funnel.Type.COMMON
        }
    }
}
