/*
 * Defines the messenger contract for chats, messages and configs. Request functions return
 * nothing; the results of their types are exposed through the matching subscribe flows, so callers
 * subscribe first and then request. Outgoing text messages are identified by the SyncId returned
 * from sending, which later ties retry, send errors and confirmed remote messages together.
 */
package ru.torbetra.messenger.core.domain.repo

import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.MessengerConfig
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.core.domain.model.chat.ChatsList
import ru.torbetra.messenger.core.domain.model.chat.ChatId
import ru.torbetra.foundation.models.NonEmptyString
import kotlinx.coroutines.flow.Flow

interface MessengerRepo {
    fun subscribeOnMessages(): Flow<List<ChatMessage.Remote>>

    fun subscribeOnNewMessage(): Flow<ChatMessage.Remote>

    fun subscribeOnUploadingTextMessages(): Flow<List<ChatMessage.OutgoingText>>

    fun subscribeOnFailedTextMessages(): Flow<List<ChatMessage.OutgoingText>>

    fun subscribeOnMessengerConfig(): Flow<MessengerConfig>

    fun subscribeOnChatConfig(): Flow<ChatConfig>

    fun subscribeOnChatsList(): Flow<ChatsList>

    fun subscribeOnSocketErrors(): Flow<SocketError>

    fun subscribeOnSendMessage(): Flow<ChatMessage.Remote>

    /**
     * The offset selects which page of the chat history to fetch.
     */
    fun requestMessages(chatId: ChatId, offset: Int)

    fun requestMessengerConfig()

    fun requestChatConfig(chatType: Chat.Type)

    fun requestChatsList()

    /**
     * Returns the sync id assigned to the outgoing message, needed later for retry.
     */
    suspend fun sendTextMessage(chatId: ChatId, text: NonEmptyString): SyncId

    suspend fun retrySend(chatId: ChatId, syncId: SyncId)

    suspend fun onSendMessageError(outgoingTextMessageSyncId: SyncId)

    /**
     * Takes the sync id of the confirmed remote message, matching it to its pending outgoing text.
     */
    suspend fun onMessageSent(remoteMessageSyncId: SyncId)
}
