/*
 * Room converter that stores a funnel type as an integer column and restores it when rows are
 * read.
 */
package ru.torbetra.analytics.impl.funnel.common.db

import androidx.room.TypeConverter

import ru.torbetra.analytics.impl.db.DBFunnelEventType
import ru.torbetra.foundation.solution.analytics.EventType

internal class FunnelEventTypeConverter {

    @TypeConverter
    fun fromFunnelEventType(type: EventType.Funnel.Type): Int {
        return when (type) {
            EventType.Funnel.Type.MINDBOX -> DBFunnelEventType.MINDBOX
            EventType.Funnel.Type.MINDBOX_API -> DBFunnelEventType.MINDBOX_API
            EventType.Funnel.Type.APPSFLYER -> DBFunnelEventType.APPSFLYER
            EventType.Funnel.Type.COMMON -> DBFunnelEventType.COMMON_ID
        }
    }

    @TypeConverter
    fun toFunnelEventType(type: Int): EventType.Funnel.Type {
        // Reading is lenient: any stored value other than 0, 1 or 2, such as the 4 written for
        // COMMON, becomes COMMON, so no integer fails to map.
        return when (type) {
            DBFunnelEventType.MINDBOX -> EventType.Funnel.Type.MINDBOX
            DBFunnelEventType.MINDBOX_API -> EventType.Funnel.Type.MINDBOX_API
            DBFunnelEventType.APPSFLYER -> EventType.Funnel.Type.APPSFLYER
            else -> EventType.Funnel.Type.COMMON
        }
    }
}
