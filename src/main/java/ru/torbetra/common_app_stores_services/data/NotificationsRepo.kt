/*
 * Declares storage of notifications and suspend checks or a Flow telling whether any unread chat
 * notification exists.
 */
package ru.torbetra.common_app_stores_services.data

import kotlinx.coroutines.flow.Flow
import ru.torbetra.common_app_stores_services.domain.Notification

interface NotificationsRepo {

    suspend fun saveNotification(notification: Notification)

    suspend fun markChatNotificationsAsRead()

    suspend fun checkUnreadChatNotifications(): Boolean

    fun observeUnreadChatNotifications(): Flow<Boolean>

}
