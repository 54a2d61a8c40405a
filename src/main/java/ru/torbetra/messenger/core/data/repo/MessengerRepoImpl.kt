/*
 * Bridges the messenger data source and the domain layer, and keeps local state for outgoing text
 * messages. Request methods forward calls to the data source. Subscribe methods map the data
 * source's response flows into domain models and drop entries the mappers return as null. Two
 * state flows hold text messages by sync id: one for messages being uploaded, one for failed
 * messages. sendTextMessage adds to these maps, and onMessageSent, onSendMessageError and
 * retrySend then remove or move entries as the server responds.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.core.domain.model.chat.ChatId
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.data.api.MessengerDataSource
import ru.torbetra.messenger.core.data.api.model.request.ChatConfigRequestApiModel
import ru.torbetra.messenger.core.data.api.model.request.MessageRequestApiModel
import ru.torbetra.messenger.core.data.api.model.request.MessagesListRequestApiModel
import ru.torbetra.messenger.core.data.mapper.response.ChatConfigMapper
import ru.torbetra.messenger.core.data.mapper.response.ChatsListMapper
import ru.torbetra.messenger.core.data.mapper.response.MessageResponseMapper
import ru.torbetra.messenger.core.data.mapper.response.MessengerConfigMapper
import ru.torbetra.messenger.core.data.mapper.response.SocketErrorResponseMapper
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.MessengerConfig
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.core.domain.model.chat.ChatsList
import ru.torbetra.messenger.core.domain.provider.CurrentZonedDateTimeProvider
import ru.torbetra.messenger.core.domain.repo.MessengerRepo

internal class MessengerRepoImpl @Inject constructor(
    private val messengerApi: MessengerDataSource,
    private val messengerConfigMapper: MessengerConfigMapper,
    private val chatConfigMapper: ChatConfigMapper,
    private val chatsListMapper: ChatsListMapper,
    private val messageResponseMapper: MessageResponseMapper,
    private val socketErrorResponseMapper: SocketErrorResponseMapper,
    private val currentZonedDateTimeProvider: CurrentZonedDateTimeProvider,
) : MessengerRepo {

    /**
     * Messages sent but not yet confirmed, keyed by the locally generated sync id. Entries are
     * removed by onMessageSent or moved to the failed map by onSendMessageError.
     */
    private val outgoingTextMessagesMapFlow = MutableStateFlow(mutableMapOf<SyncId, ChatMessage.OutgoingText>())
    /**
     * Messages that could not be sent, either because there was no connection or because the
     * server reported an error. retrySend takes entries out of this map.
     */
    private val failedTextMessagesMapFlow = MutableStateFlow(mutableMapOf<SyncId, ChatMessage.OutgoingText>())

    override fun requestMessengerConfig() {
        messengerApi.requestMessengerConfig()
    }

    override fun subscribeOnMessengerConfig(): Flow<MessengerConfig> {
        return messengerApi.messengerConfigFlow()
            .map(messengerConfigMapper::map)
    }

    override fun requestChatConfig(chatType: Chat.Type) {
        messengerApi.requestChatConfig(ChatConfigRequestApiModel(chatType.value))
    }

    override fun subscribeOnChatConfig(): Flow<ChatConfig> {
        return messengerApi.chatConfigFlow()
            .map(chatConfigMapper::map)
    }

    override fun requestChatsList() {
        messengerApi.requestChatsList()
    }

    override fun subscribeOnChatsList(): Flow<ChatsList> {
        return messengerApi.chatsListFlow()
            .mapNotNull(chatsListMapper::map)
    }

    override fun requestMessages(chatId: ChatId, offset: Int) {
        messengerApi.requestMessagesList(
            MessagesListRequestApiModel(
                chatId = chatId.value.value,
                maxOffset = offset,
            )
        )
    }

    /**
     * Each message is mapped separately, so one unmappable message is dropped while the rest of
     * the list is still emitted.
     */
    override fun subscribeOnMessages(): Flow<List<ChatMessage.Remote>> {
        return messengerApi.chatMessagesFlow()
            .map { responseMessages ->
                responseMessages.mapNotNull(messageResponseMapper::map)
            }
    }

    override fun subscribeOnNewMessage(): Flow<ChatMessage.Remote> {
        return messengerApi.newMessageFlow()
            .map(messageResponseMapper::map)
            .filterNotNull()
    }

    /**
     * The returned sync id is the same value sent to the server as syncId. Callers can match
     * server replies to the local entry by it.
     */
    override suspend fun sendTextMessage(chatId: ChatId, text: NonEmptyString): SyncId {
        val localId = UUID.randomUUID().toString().nonEmpty

        // With no connection, nothing is sent at all. The message goes straight into the failed
        // map, and the caller still gets its id back.
        if (!messengerApi.connectionStatus.value.isConnectionAvailable) {
            failedTextMessagesMapFlow.updateTextMessagesStateFlow {
                val failedMessage = ChatMessage.OutgoingText(
                    syncId = SyncId(localId),
                    createdAtDateTime = currentZonedDateTimeProvider.provide(),
                    text = text,
                    state = ChatMessage.OutgoingText.State.FAILED
                )
                this[SyncId(localId)] = failedMessage
            }

            return SyncId(localId)
        }

        // The uploading entry is added before the send call, so subscribers see it even if the
        // server reply comes back quickly.
        outgoingTextMessagesMapFlow.updateTextMessagesStateFlow {
            val outgoingTextMessage = ChatMessage.OutgoingText(
                syncId = SyncId(localId),
                createdAtDateTime = currentZonedDateTimeProvider.provide(),
                text = text,
                state = ChatMessage.OutgoingText.State.UPLOADING
            )
            this[SyncId(localId)] = outgoingTextMessage
        }

        messengerApi.sendMessage(
            MessageRequestApiModel(
                chatId = chatId.value.value,
                syncId = localId.value,
                text = text.value,
                attachmentHashes = listOf()
            )
        )

        return SyncId(localId)
    }

    override fun subscribeOnSendMessage(): Flow<ChatMessage.Remote> {
        return messengerApi.subscribeOnSendMessageFlow()
            .mapNotNull(messageResponseMapper::map)
    }

    override fun subscribeOnUploadingTextMessages(): Flow<List<ChatMessage.OutgoingText>> {
        // The map starts as a LinkedHashMap and is copied with toMutableMap, so the list comes out
        // in insertion order.
        return outgoingTextMessagesMapFlow.map { it.values.toList() }
    }

    override fun subscribeOnFailedTextMessages(): Flow<List<ChatMessage.OutgoingText>> {
        return failedTextMessagesMapFlow.map { it.values.toList() }
    }

    /**
     * Removing an id that is not present leaves the map contents unchanged.
     */
    override suspend fun onMessageSent(remoteMessageSyncId: SyncId) {
        outgoingTextMessagesMapFlow.updateTextMessagesStateFlow {
            remove(remoteMessageSyncId)
        }
    }

    override suspend fun onSendMessageError(outgoingTextMessageSyncId: SyncId) {
        // This returns early when the id is not in the uploading map, for example when the message
        // was already confirmed or already failed. In that case the failed map is left untouched.
        val messageToNotSent = outgoingTextMessagesMapFlow.value[outgoingTextMessageSyncId] ?: return

        outgoingTextMessagesMapFlow.updateTextMessagesStateFlow {
            remove(outgoingTextMessageSyncId)
        }

        failedTextMessagesMapFlow.updateTextMessagesStateFlow {
            this[outgoingTextMessageSyncId] = messageToNotSent.copy(
                state = ChatMessage.OutgoingText.State.FAILED
            )
        }
    }

    override fun subscribeOnSocketErrors(): Flow<SocketError> {
        return messengerApi.errorFlow()
            .map(socketErrorResponseMapper::map)
            .filterNotNull()
    }

    /**
     * The failed entry is removed and the text is sent again through sendTextMessage, which
     * creates a new UUID. For example, retrying id A drops A and adds a new entry B to either the
     * uploading map or, if still offline, the failed map. The chat id must come from the caller
     * because the stored message is built without one.
     */
    override suspend fun retrySend(chatId: ChatId, syncId: SyncId) {
        val failedTextMessage = failedTextMessagesMapFlow.value[syncId] ?: return

        failedTextMessagesMapFlow.updateTextMessagesStateFlow {
            remove(syncId)
        }

        sendTextMessage(chatId, failedTextMessage.text)
    }

    /**
     * Copies the current map, applies the change to the copy, then emits the copy. The map a
     * collector already received is never changed in place, and the new instance is emitted as a
     * separate value. A StateFlow does not emit a value equal to its current one, so a change that
     * leaves the contents the same produces no new emission.
     */
    private suspend fun <K, V> MutableStateFlow<MutableMap<K, V>>.updateTextMessagesStateFlow(
        update: MutableMap<K, V>.() -> Unit
    ) {
        val map = value.toMutableMap()
        map.update()
        emit(map)
    }
}
