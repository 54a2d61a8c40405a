/*
 * Lets Room store Push.Type as integer codes 0 to 4 and read them back.
 */
package ru.torbetra.common_app_stores_services.db

import androidx.room.TypeConverter
import ru.torbetra.app_stores_services_api.domain.Push

internal class NotificationTypeConverter {
    @TypeConverter
    fun toNotificationType(type: Int) = when (type) {
        0 -> Push.Type.CHAT
        1 -> Push.Type.MARKETING
        2 -> Push.Type.TRANSACTION
        3 -> Push.Type.INFO
        else -> Push.Type.DEFAULT
    }

    @TypeConverter
    fun fromNotificationType(type: Push.Type) = when (type) {
        Push.Type.CHAT -> 0
        Push.Type.MARKETING -> 1
        Push.Type.TRANSACTION -> 2
        Push.Type.INFO -> 3
        Push.Type.DEFAULT -> 4
    }
}
