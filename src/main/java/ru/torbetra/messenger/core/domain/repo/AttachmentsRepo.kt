/*
 * Defines the attachment contract for a chat: uploading local files, tracking uploading and failed
 * outgoing attachments as flows, and downloading remote files. The retry, send-error and sent
 * callbacks take a sync id, which links an outgoing attachment to its message across these steps.
 * Downloads are keyed by the remote URI, which later lookups and saving to downloads also use.
 */
package ru.torbetra.messenger.core.domain.repo

import ru.torbetra.messenger.core.domain.model.attachments.RemoteAttachmentUri
import ru.torbetra.foundation.utils.Either
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.core.domain.model.error.AttachmentDownloadError
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError
import ru.torbetra.messenger.core.domain.model.result.AttachmentName
import ru.torbetra.messenger.core.domain.model.result.AttachmentUploadInfo
import ru.torbetra.messenger.core.domain.model.result.UriString
import kotlinx.coroutines.flow.Flow

interface AttachmentsRepo {
    /**
     * Emits the whole current list on each change, not single items.
     */
    fun subscribeOnUploadingAttachments(): Flow<List<ChatMessage.OutgoingAttachment>>
    fun subscribeOnFailedAttachments(): Flow<List<ChatMessage.OutgoingAttachment>>

    /**
     * The size limit and allowed MIME types come from the chat config; the result is either upload
     * info with the new sync id or an AttachmentUploadError.
     */
    suspend fun uploadAttachment(
        chatId: String,
        userAttachmentMaxLengthMb: Int,
        supportedAttachmentsMimeTypes: ChatConfig.UserValidAttachments,
        fileUriString: UriString
    ): Either<AttachmentUploadInfo, AttachmentUploadError>

    suspend fun retrySend(chatId: String, syncId: SyncId)
    /**
     * Called with the sync id of an outgoing attachment whose message failed to send, so it can
     * move to the failed list.
     */
    suspend fun onSendMessageError(syncId: SyncId)
    suspend fun onMessageSent(remoteMessageSyncId: SyncId)

    fun getOutgoingAttachmentTypeBySyncId(syncId: SyncId): ChatMessage.OutgoingAttachment.Type? // TODO find more clean way

    suspend fun downloadAttachment(
        remoteAttachmentUri: RemoteAttachmentUri,
        fileName: AttachmentName
    ): Either<DownloadedAttachmentUri, AttachmentDownloadError>

    /**
     * Returns only whether the save succeeded, with no error detail.
     */
    suspend fun saveFileToDownloads(remoteAttachmentUri: RemoteAttachmentUri, fileName: AttachmentName): Boolean
    /**
     * Looks up the local URI by the remote URI, so it applies to files already downloaded.
     */
    fun getDownloadedAttachmentUriWithoutFilePrefix(remoteAttachmentUri: RemoteAttachmentUri): DownloadedAttachmentUri?
    /**
     * Suspends while stored downloaded files are removed.
     */
    suspend fun clearLoadedFiles()
}
