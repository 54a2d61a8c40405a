/*
 * Data-side contract for the chat: connection status, incoming messages, paged history and sending
 * a pending message.
 */
package ru.torbetra.chat.core.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.chat.core.domain.model.ChatConnectionStatus
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.domain.model.MessageHistoryDirection
import ru.torbetra.chat.core.domain.model.PendingMessage

interface MessagesRepo {

    fun connect(): Flow<ChatConnectionStatus>

    fun newMessages(): Flow<Message>

    suspend fun history(id: String?, count: Int, direction: MessageHistoryDirection): List<Message>

    /**
     * Returns the message built from the server's reply, not the pending one.
     */
    suspend fun send(message: PendingMessage): Message
}
