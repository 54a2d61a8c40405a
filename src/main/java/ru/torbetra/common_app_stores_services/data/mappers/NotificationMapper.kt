package ru.torbetra.common_app_stores_services.data.mappers

import ru.torbetra.app_stores_services_api.data.db.NotificationEntity
import ru.torbetra.common_app_stores_services.domain.Notification

/** Converts a notification into its stored row. */
interface NotificationMapper {
    fun toEntity(notification: Notification): NotificationEntity
}
