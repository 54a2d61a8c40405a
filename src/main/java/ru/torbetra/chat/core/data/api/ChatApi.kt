/*
 * The chat server's Socket.IO API: connection state, live incoming messages and the acknowledged
 * calls for history, sending and read marks.
 */
package ru.torbetra.chat.core.data.api

import kotlinx.coroutines.flow.Flow
import ru.torbetra.chat.core.data.api.model.request.MessageHistoryRequest
import ru.torbetra.chat.core.data.api.model.request.MessageRequest
import ru.torbetra.chat.core.data.api.model.response.MessageResponse

internal interface ChatApi {

    fun connect(): Flow<SocketConnectionStatus>

    fun newMessage(): Flow<MessageResponse>

    suspend fun history(options: MessageHistoryRequest): List<MessageResponse>

    suspend fun sendMessage(message: MessageRequest): MessageResponse

    suspend fun markAsRead(messageId: String): MessageResponse

    suspend fun whoami(): String
}
