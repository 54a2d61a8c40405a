/*
 * Turns a domain notification into the row written to the notifications store, copying fields
 * across and splitting the notification's action into separate deepLink and url columns.
 */
package ru.torbetra.common_app_stores_services.data.mappers

import javax.inject.Inject
import ru.torbetra.app_stores_services_api.data.db.NotificationEntity
import ru.torbetra.common_app_stores_services.domain.Notification

/** A new row is unread; its date is the time the notification came. */
class NotificationMapperImpl @Inject constructor() : NotificationMapper {

    /**
     * When the notification came from PushServiceMapperImpl, at most one of deepLink and url is
     * filled, and the row keeps that split.
     */
    override fun toEntity(notification: Notification): NotificationEntity = NotificationEntity(
        id = notification.id,
        messageCenterId = notification.messageCenterId,
        title = notification.title,
        text = notification.text,
        date = notification.timeInMillis,
        isRead = false,
        deepLink = notification.action.deepLink,
        url = notification.action.url,
        type = notification.type,
    )
}
