/*
 * Lets Room store Push.Type as integer codes 0 to 4 and read them back.
 */
package ru.torbetra.common_app_stores_services.db

import androidx.room.TypeConverter
import ru.torbetra.app_stores_services_api.data.db.DBNotificationType
import ru.torbetra.app_stores_services_api.domain.Push

internal class NotificationTypeConverter {
    @TypeConverter
    fun toNotificationType(type: Int) = when (type) {
        DBNotificationType.CHAT_ID -> Push.Type.CHAT
        DBNotificationType.MARKETING_ID -> Push.Type.MARKETING
        DBNotificationType.TRANSACTION_ID -> Push.Type.TRANSACTION
        DBNotificationType.INFO_ID -> Push.Type.INFO
        else -> Push.Type.DEFAULT
    }

    @TypeConverter
    fun fromNotificationType(type: Push.Type) = when (type) {
        Push.Type.CHAT -> DBNotificationType.CHAT_ID
        Push.Type.MARKETING -> DBNotificationType.MARKETING_ID
        Push.Type.TRANSACTION -> DBNotificationType.TRANSACTION_ID
        Push.Type.INFO -> DBNotificationType.INFO_ID
        Push.Type.DEFAULT -> DBNotificationType.DEFAULT_ID
    }
}
