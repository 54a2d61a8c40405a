/*
 * Declares chat unread-notification operations whose defaults do nothing, report nothing unread
 * and emit nothing.
 */
package ru.torbetra.support.chat.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface ChatNotificationsInteractor {

    suspend fun markChatMessagesAsRead() {}

    suspend fun checkUnreadChatNotifications(): Boolean = false

    fun observeUnreadChatNotifications(): Flow<Boolean> = emptyFlow()
}
