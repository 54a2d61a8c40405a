/*
 * Declares storage operations for notifications: insertion, paging by offset and limit, unread
 * counts, marking as read, and deletion. The unread counts can also be observed as a Flow.
 */
package ru.torbetra.app_stores_services_api.data.db

import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface NotificationsDao {
    suspend fun insert(entity: NotificationEntity)

    suspend fun getWithOffsetAndLimit(offset: Int, pageLimit: Int): List<NotificationEntity>

    suspend fun getUnreadCount(): Long

    suspend fun getChatUnreadRowCount(): Long

    fun observeCommonUnreadRowCount(): Flow<Long>

    fun observeChatUnreadRowCount(): Flow<Long>

    suspend fun markAllAsRead()

    suspend fun markChatNotificationsAsRead()

    /**
     * Takes a NonEmptyList, so the type itself rules out an empty id list.
     */
    suspend fun deleteMessages(ids: NonEmptyList<String>): Int

    suspend fun clearAllMessages()
}
