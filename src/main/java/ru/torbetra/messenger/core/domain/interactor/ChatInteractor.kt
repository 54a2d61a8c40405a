/*
 * Declares the chat operations of the messenger domain. The subscribe methods return Flows of chat
 * lists, config, content, socket errors and new remote messages. The suspend methods issue
 * requests and handle attachment files. Sending and uploading return their own Flows. The SyncId
 * emitted by sendTextMessage has the same type that retrySendMessage takes to resend a message.
 */
package ru.torbetra.messenger.core.domain.interactor

import ru.torbetra.messenger.core.domain.model.attachments.RemoteAttachmentUri
import kotlinx.coroutines.flow.Flow

import ru.torbetra.foundation.utils.Either
import ru.torbetra.messenger.core.domain.model.chat.ChatId
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.core.domain.model.chat.ChatContentState
import ru.torbetra.messenger.core.domain.model.chat.ChatsList
import ru.torbetra.messenger.core.domain.model.error.AttachmentDownloadError
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError
import ru.torbetra.messenger.core.domain.model.result.AttachmentUploadInfo

/**
 * Interactor for sending messages
 */
interface ChatInteractor {

    fun subscribeOnChatsList(): Flow<ChatsList>

    fun subscribeOnChatConfig(): Flow<ChatConfig>

    fun subscribeOnChatContent(): Flow<ChatContentState>

    fun subscribeOnSocketErrors(): Flow<SocketError>

    fun subscribeOnNewMessage(): Flow<ChatMessage.Remote>

    fun sendTextMessage(chatId: ChatId, text: String): Flow<SyncId>

    /**
     * The size limit is given in megabytes and the allowed types as
     * ChatConfig.UserValidAttachments. Each emission carries either upload info or an upload
     * error.
     */
    fun uploadAttachment(
        chatId: ChatId,
        userAttachmentMaxLengthMb: Int,
        supportedAttachmentsMimeTypes: ChatConfig.UserValidAttachments,
        fileUriString: String
    ): Flow<Either<AttachmentUploadInfo, AttachmentUploadError>>

    suspend fun retrySendMessage(chatId: ChatId, syncId: SyncId)

    suspend fun firstMessagesRequest(chatId: ChatId)

    suspend fun onMessageShow(chatId: ChatId, messageIndex: Int)

    suspend fun requestChatsList()

    suspend fun requestChatConfig(chatType: Chat.Type)

    suspend fun downloadAttachment(
        remoteAttachmentUri: RemoteAttachmentUri,
        fileName: String
    ): Either<DownloadedAttachmentUri, AttachmentDownloadError>

    /**
     * The outcome is only a Boolean, while downloadAttachment returns a downloaded URI or a typed
     * error.
     */
    suspend fun saveAttachmentToDownloads(
        remoteAttachmentUri: RemoteAttachmentUri,
        fileName: String
    ): Boolean

    suspend fun clearLoadedFiles()

    fun getDownloadedAttachmentUriWithoutFilePrefix(remoteAttachmentUri: RemoteAttachmentUri): DownloadedAttachmentUri?
}
