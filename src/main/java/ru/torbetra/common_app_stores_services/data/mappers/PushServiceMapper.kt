package ru.torbetra.common_app_stores_services.data.mappers

import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.common_app_stores_services.domain.Notification

/** Converts a received push into the notification that is stored for it. */
interface PushServiceMapper {
    fun toNotification(push: Push): Notification
}
