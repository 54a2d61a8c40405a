/*
 * Domain entry point for the chat: connection states, live messages, history paging and sending
 * text or media.
 */
package ru.torbetra.chat.core.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.domain.model.MessageHistoryDirection
import ru.torbetra.chat.core.domain.model.PendingMessage

interface MessagesInteractor {

    fun connectFlow(): Flow<ConnectState>

    fun newMessageFlow(): Flow<Message>

    /**
     * A null id asks for history without a starting message; direction defaults to PREV.
     */
    suspend fun history(
        id: String?,
        count: Int,
        direction: MessageHistoryDirection = MessageHistoryDirection.PREV,
    ): List<Message>

    suspend fun sendText(message: PendingMessage.Text): Message

    /**
     * Uploads the file first, then sends the message that points at it.
     */
    suspend fun sendMedia(message: PendingMessage.Media): Message

    /**
     * Connection states exposed to callers in place of the repository's status enum.
     */
    enum class ConnectState {
        CONNECT,
        DISCONNECT,
        RECONNECT,
        ERROR,
    }
}
