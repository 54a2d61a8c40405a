/*
 * Coordinates a chat screen's data over two repositories: it merges paged remote messages with
 * pending and failed outgoing texts and attachments into one newest-first content state, and it
 * loads older pages by offset as the user scrolls. Remote batches accumulate in
 * remoteMessagesFlow, which also drives minOffsetStateFlow and resets the pagination state. Socket
 * errors reach onSocketError only while subscribeOnSocketErrors is collected, so failed sends get
 * marked and failed page loads get retried only during that collection. Every content pipeline
 * built by subscribeOnChatContent writes to the same shared state fields.
 */
package ru.torbetra.messenger.core.domain.interactor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.utils.Either
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.ChatMessage.Outgoing
import ru.torbetra.messenger.core.domain.model.ChatMessage.Remote
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri
import ru.torbetra.messenger.core.domain.model.attachments.RemoteAttachmentUri
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig.UserValidAttachments
import ru.torbetra.messenger.core.domain.model.chat.ChatContentState
import ru.torbetra.messenger.core.domain.model.chat.ChatId
import ru.torbetra.messenger.core.domain.model.error.AttachmentDownloadError
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError
import ru.torbetra.messenger.core.domain.model.result.AttachmentUploadInfo
import ru.torbetra.messenger.core.domain.repo.AttachmentsRepo
import ru.torbetra.messenger.core.domain.repo.MessengerRepo

class ChatInteractorImpl @Inject constructor(
    private val messengerRepo: MessengerRepo,
    private val attachmentsRepo: AttachmentsRepo,
) : ChatInteractor {

    /**
     * Counts consecutive failed page loads while Loading; it goes back to 0 whenever any remote
     * batch arrives or after the retry limit is reached.
     */
    private var paginationErrorCounter = 0
    /**
     * Smallest offset among loaded remote messages. While it stays at its start value of 1,
     * onMessageShow requests nothing and the content state reports no older history.
     */
    private val minOffsetStateFlow = MutableStateFlow(FIRST_MESSAGES_START_OFFSET + 1)
    private val paginationStateFlow: MutableStateFlow<PaginationState> =
        MutableStateFlow(PaginationState.Idle)

    /**
     * Every remote message received so far, deduplicated by id and sorted by offset, highest
     * first; onMessageShow compares against its size.
     */
    private val remoteMessagesFlow = MutableStateFlow(listOf<Remote>())

    /**
     * A failed text send whose syncId maps to an outgoing attachment type is re-emitted as
     * SendAttachmentMessage, and every emitted error is then passed to onSocketError.
     */
    override fun subscribeOnSocketErrors() = messengerRepo.subscribeOnSocketErrors().map { socketError ->
        if (socketError is SocketError.SendTextMessage) {
            val outgoingAttachmentType =
                attachmentsRepo.getOutgoingAttachmentTypeBySyncId(socketError.syncId)
            if (outgoingAttachmentType != null) {
                return@map SocketError.SendAttachmentMessage(
                    details = socketError.details,
                    syncId = socketError.syncId,
                    attachmentType = outgoingAttachmentType
                )
            }
        }
        // Errors of other kinds, and text errors with no attachment for their syncId, pass through
        // unchanged.
        socketError
    }.onEach(::onSocketError)

    override suspend fun requestChatsList() = messengerRepo.requestChatsList()

    override fun subscribeOnChatsList() = messengerRepo.subscribeOnChatsList()

    override suspend fun requestChatConfig(chatType: Chat.Type) = messengerRepo.requestChatConfig(chatType)

    override fun subscribeOnChatConfig() = messengerRepo.subscribeOnChatConfig()

    /**
     * The page for offset 0 does not come back as this call's result; it arrives through
     * subscribeOnMessages in sortedRemoteMessagesFlow.
     */
    override suspend fun firstMessagesRequest(chatId: ChatId) =
        messengerRepo.requestMessages(chatId, FIRST_MESSAGES_START_OFFSET)

    /**
     * Loads an older page only when the shown index exactly equals size minus LOAD_NEXT_THRESHOLD.
     * Example: 30 messages loaded with minOffset 21, so showing index 24 emits Loading(chatId, 20)
     * and requests offset 20, and any other index sets Idle.
     */
    override suspend fun onMessageShow(chatId: ChatId, messageIndex: Int) {
        if (paginationStateFlow.value is PaginationState.Loading) return
        val minOffset = minOffsetStateFlow.value
        if (minOffset > FIRST_MESSAGES_START_OFFSET + 1 &&
            messageIndex == remoteMessagesFlow.value.size - LOAD_NEXT_THRESHOLD
        ) {
            paginationStateFlow.emit(PaginationState.Loading(chatId, minOffset - 1))
            messengerRepo.requestMessages(chatId, minOffset - 1)
        } else {
            paginationStateFlow.emit(PaginationState.Idle)
        }
    }

    /**
     * Rebuilds the list whenever any of the three sources emits and sorts it newest first by
     * creation time. The flag reads minOffset, which sortedRemoteMessagesFlow updates before it
     * emits.
     */
    override fun subscribeOnChatContent() =
        combine(
            sortedRemoteMessagesFlow(),
            outgoingTextMessagesFlow(),
            outgoingAttachmentsFlow(),
        ) { chatMessages, chatTextMessages, outgoingAttachments ->
            ChatContentState(
                clearButtonsBeforeLastUserMessage(
                    (outgoingAttachments + chatTextMessages + chatMessages)
                        .sortedByDescending { it.createdAtDateTime }
                        .toMutableList()
                ),
                minOffsetStateFlow.value > FIRST_MESSAGES_START_OFFSET + 1
            )
        }

    override fun sendTextMessage(chatId: ChatId, text: String): Flow<SyncId> {
        // The text is cut to the first 1000 characters before sending.
        val sendText = text.take(MAX_OUTGOING_MESSAGE_TEXT_LENGTH).getNonEmpty()
        // The flow is cold, so the message is sent again on every collection.
        return flow { emit(messengerRepo.sendTextMessage(chatId, sendText)) }
    }

    override fun uploadAttachment(
        chatId: ChatId,
        userAttachmentMaxLengthMb: Int,
        supportedAttachmentsMimeTypes: UserValidAttachments,
        fileUriString: String
    ): Flow<Either<AttachmentUploadInfo, AttachmentUploadError>> = flow {
        emit(
            attachmentsRepo.uploadAttachment(
                chatId.value.value,
                userAttachmentMaxLengthMb,
                supportedAttachmentsMimeTypes,
                fileUriString
            )
        )
    }

    override suspend fun downloadAttachment(
        remoteAttachmentUri: RemoteAttachmentUri,
        fileName: String
    ): Either<DownloadedAttachmentUri, AttachmentDownloadError> = attachmentsRepo.downloadAttachment(remoteAttachmentUri, fileName)

    override fun getDownloadedAttachmentUriWithoutFilePrefix(remoteAttachmentUri: RemoteAttachmentUri) = attachmentsRepo.getDownloadedAttachmentUriWithoutFilePrefix(remoteAttachmentUri)

    override suspend fun clearLoadedFiles() = attachmentsRepo.clearLoadedFiles()

    override suspend fun saveAttachmentToDownloads(remoteAttachmentUri: RemoteAttachmentUri, fileName: String) = attachmentsRepo.saveFileToDownloads(remoteAttachmentUri, fileName)

    /**
     * Both repositories get the same syncId, messages first and then attachments.
     */
    override suspend fun retrySendMessage(chatId: ChatId, syncId: SyncId) {
        messengerRepo.retrySend(chatId, syncId)
        attachmentsRepo.retrySend(chatId.value.value, syncId)
    }

    /**
     * Merges full pages, single new messages and confirmations of sent messages. A confirmation
     * with a syncId first notifies both repositories; one without a syncId skips that step but is
     * still added.
     */
    private fun sortedRemoteMessagesFlow(): Flow<List<Remote>> = merge(
        messengerRepo.subscribeOnMessages(),
        messengerRepo.subscribeOnNewMessage().map { listOf(it) },
        messengerRepo.subscribeOnSendMessage()
            .onEach { remote ->
                remote.syncId?.let { syncId ->
                    attachmentsRepo.onMessageSent(syncId)
                    messengerRepo.onMessageSent(syncId)
                } ?: return@onEach
            }.map { listOf(it) }
    ).map { newMessages ->
            paginationStateFlow.emit(PaginationState.Idle)
            paginationErrorCounter = 0
            // distinctBy keeps the first occurrence, so an already stored message wins over a new
            // copy with the same id.
            val sortedMessages = (remoteMessagesFlow.value + newMessages)
                .distinctBy(Remote::id)
                .sortedByDescending(Remote::offset)
            // With stored offsets 30..21 and a new page 20..11, the last element has offset 11,
            // which becomes the new minOffset. An empty result leaves minOffset unchanged.
            sortedMessages.lastOrNull()?.offset?.let { minOffsetStateFlow.emit(it) }
            remoteMessagesFlow.emit(sortedMessages)
            sortedMessages
        }

    override fun subscribeOnNewMessage() = messengerRepo.subscribeOnNewMessage()

    /**
     * Uploading messages come first, followed by failed ones deduplicated by syncId. The final
     * order is still set by the sort in subscribeOnChatContent.
     */
    private fun outgoingTextMessagesFlow(): Flow<List<ChatMessage.OutgoingText>> = combine(
        messengerRepo.subscribeOnUploadingTextMessages(),
        messengerRepo.subscribeOnFailedTextMessages()
    ) { uploadingMessages, failedMessages ->
        uploadingMessages + failedMessages.distinctBy(ChatMessage.OutgoingText::syncId).sortedByDescending { it.createdAtDateTime }
    }
    private fun outgoingAttachmentsFlow(): Flow<List<ChatMessage.OutgoingAttachment>> = combine(
        attachmentsRepo.subscribeOnUploadingAttachments(),
        attachmentsRepo.subscribeOnFailedAttachments()
    ) { uploadingAttachments, failedAttachments ->
        uploadingAttachments + failedAttachments.distinctBy(ChatMessage.OutgoingAttachment::syncId).sortedByDescending { it.createdAtDateTime }
    }

    /**
     * Only SendTextMessage, SendAttachmentMessage and GetMessages lead to any action; every other
     * error is ignored.
     */
    private suspend fun onSocketError(socketError: SocketError) {
        when (socketError) {
            is SocketError.SendTextMessage -> {
                messengerRepo.onSendMessageError(socketError.syncId)
                attachmentsRepo.onSendMessageError(socketError.syncId)
            }
            is SocketError.SendAttachmentMessage -> {
                messengerRepo.onSendMessageError(socketError.syncId)
                attachmentsRepo.onSendMessageError(socketError.syncId)
            }
            is SocketError.GetMessages -> handlePaginationError()
            else -> Unit
        }
    }

    /**
     * Repeats the same offset while Loading. The first and second failures each retry, and the
     * third sets Idle and resets the counter. Errors that arrive while Idle are ignored.
     */
    private suspend fun handlePaginationError() {
        val currentPaginationState = paginationStateFlow.value
        if (currentPaginationState is PaginationState.Loading) {
            paginationErrorCounter++
            if (paginationErrorCounter <= DEFAULT_MAX_ERROR_COUNT) {
                messengerRepo.requestMessages(currentPaginationState.chatId, currentPaginationState.offset)
            } else {
                paginationStateFlow.emit(PaginationState.Idle)
                paginationErrorCounter = 0
            }
        }
    }

    /**
     * Removes buttons from every remote message placed after the first outgoing or user message
     * of the list (from all remote messages when there is no such message).
     */
    private fun clearButtonsBeforeLastUserMessage(chatContentList: MutableList<ChatMessage>): List<ChatMessage> {
        // The list is newest first, so this index is the most recent outgoing or user message, and
        // everything after it is older. When there is none, indexOfFirst gives -1 and the loop
        // starts at 0. Example: [bot, user, bot] gives 1, so only index 2 loses its buttons.
        val lastUserRemoteMessageIndex = chatContentList.indexOfFirst { isOutgoingMessage(it) || isUserRemoteMessage(it) }
        for (i in lastUserRemoteMessageIndex + 1..chatContentList.lastIndex) {
            val message = chatContentList[i]
            if (message is Remote) {
                chatContentList[i] = message.copy(buttons = null)
            }
        }
        return chatContentList
    }

    private fun isUserRemoteMessage(message: ChatMessage) = message is Remote && message.senderInfo.type == Remote.SenderInfo.Type.USER
    private fun isOutgoingMessage(message: ChatMessage) = message is Outgoing

    /**
     * While a page request is outstanding, Loading keeps the chat and offset that
     * handlePaginationError repeats, and it also blocks new requests in onMessageShow.
     */
    private sealed interface PaginationState {
        data object Idle : PaginationState

        data class Loading(val chatId: ChatId, val offset: Int) : PaginationState
    }

    private companion object {
        /**
         * Distance from the end of the loaded list at which the next older page is requested.
         */
        const val LOAD_NEXT_THRESHOLD = 6
        const val FIRST_MESSAGES_START_OFFSET = 0
        /**
         * Number of retries allowed for one failed page load before pagination falls back to Idle.
         */
        const val DEFAULT_MAX_ERROR_COUNT = 2
        const val MAX_OUTGOING_MESSAGE_TEXT_LENGTH = 1000
    }
}
