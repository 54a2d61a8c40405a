/*
 * Row model for one stored notification, where text and date are required while the title, message
 * center id and links may be null.
 */
package ru.torbetra.app_stores_services_api.data.db

import ru.torbetra.app_stores_services_api.domain.Push

data class NotificationEntity(
    val id: Int,
    val messageCenterId: String?,
    val title: String?,
    val text: String,
    val date: Long,
    val isRead: Boolean,
    val deepLink: String?,
    val url: String?,
    val type: Push.Type
)
