/*
 * Manages sending and receiving chat attachments. An upload validates the file's type and size,
 * records it as uploading, posts it as a multipart body to the backend, then sends a socket
 * message that carries the hash the backend returns. Outgoing attachments live in two in-memory
 * StateFlow maps, uploading and failed, keyed by SyncId; each change moves an entry between them
 * so that subscribers see its current stage. Downloads are written to local files and recorded in
 * a third map keyed by remote URI. Lookup, saving and clearing of downloads depend on that map, so
 * downloadAttachment must succeed first.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.messenger.ext.bytesToMegabytes
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.ChatSupportedMimeType
import android.net.Uri
import androidx.core.net.toFile
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.messenger.core.data.api.MessengerAttachmentsApi
import ru.torbetra.messenger.core.data.api.MessengerDataSource
import ru.torbetra.messenger.core.data.api.model.request.MessageRequestApiModel
import ru.torbetra.messenger.core.data.mapper.response.AttachmentDownloadErrorMapper
import ru.torbetra.messenger.core.data.mapper.response.AttachmentUploadErrorMapper
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.attachments.AttachmentHash
import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri
import ru.torbetra.messenger.core.domain.model.attachments.RemoteAttachmentUri
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.core.domain.model.error.AttachmentDownloadError
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError
import ru.torbetra.messenger.core.domain.model.result.AttachmentUploadInfo
import ru.torbetra.messenger.core.domain.provider.CurrentZonedDateTimeProvider
import ru.torbetra.messenger.core.domain.repo.AttachmentsRepo

/**
 * Public operations that catch failures return Either with the success value on the Left side and
 * a mapped domain error on the Right side.
 */
class AttachmentsRepoImpl @Inject constructor(
    private val attachmentsApi: MessengerAttachmentsApi,
    private val messengerApi: MessengerDataSource,
    internal val fileManager: FileManager,
    internal val attachmentsFilesHelper: AttachmentsFilesHelper,
    internal val attachmentUploadErrorMapper: AttachmentUploadErrorMapper,
    private val attachmentDownloadErrorMapper: AttachmentDownloadErrorMapper,
    internal val currentZonedDateTimeProvider: CurrentZonedDateTimeProvider,
    private val dispatchersProvider: DispatchersProvider,
) : AttachmentsRepo {

    /**
     * Holds attachments still on their way to the server. The SyncId key is also sent as the
     * message syncId, which is how onMessageSent and onSendMessageError find the entry again.
     */
    private val uploadingAttachmentsMapFlow =
        MutableStateFlow<Map<SyncId, ChatMessage.OutgoingAttachment>>(LinkedHashMap())
    /**
     * Holds attachments whose backend upload or socket send failed, with the failure stage in
     * their state, until retrySend takes them out.
     */
    private val failedAttachmentsMapFlow =
        MutableStateFlow<Map<SyncId, ChatMessage.OutgoingAttachment>>(LinkedHashMap())

    /**
     * Maps each remote attachment to the local file that downloadAttachment wrote for it. It is
     * the only source for lookup, saving to Downloads and cleanup.
     */
    private val downloadedAttachmentsMapFlow =
        MutableStateFlow<Map<RemoteAttachmentUri, DownloadedAttachmentUri>>(LinkedHashMap())

    /**
     * Every map emission becomes a snapshot list of the values, in insertion order.
     */
    override fun subscribeOnUploadingAttachments(): Flow<List<ChatMessage.OutgoingAttachment>> =
        uploadingAttachmentsMapFlow.map { it.values.toList() }

    override fun subscribeOnFailedAttachments(): Flow<List<ChatMessage.OutgoingAttachment>> =
        failedAttachmentsMapFlow.map { it.values.toList() }

    /**
     * Only the uploading entry is dropped; the failed map is not touched.
     */
    override suspend fun onMessageSent(remoteMessageSyncId: SyncId) {
        uploadingAttachmentsMapFlow.updateAttachmentsStateFlow {
            it.remove(remoteMessageSyncId)
        }
    }

    override suspend fun onSendMessageError(syncId: SyncId) {
        val uploadingAttachment = uploadingAttachmentsMapFlow.value[syncId] ?: return
        uploadingAttachmentsMapFlow.updateAttachmentsStateFlow {
            it.remove(syncId)
        }
        // Only a failure at the socket stage is kept for retry, and the entry moves as
        // Failed.ToSocket with its hash. An entry still at the backend stage is simply discarded.
        if (uploadingAttachment.state !is ChatMessage.OutgoingAttachment.State.Uploading.ToSocket) return
        failedAttachmentsMapFlow.updateAttachmentsStateFlow {
            it[syncId] = uploadingAttachment.copy(state = ChatMessage.OutgoingAttachment.State.Failed.ToSocket(uploadingAttachment.state.hash))
        }
    }

    override suspend fun uploadAttachment(
        chatId: String,
        userAttachmentMaxLengthMb: Int,
        supportedAttachmentsMimeTypes: ChatConfig.UserValidAttachments,
        fileUriString: String,
    ): Either<AttachmentUploadInfo, AttachmentUploadError> = withContext(dispatchersProvider.io) {
        val fileUri: Uri = Uri.parse(fileUriString)
        // A null or empty MIME type counts as a file choice error, not as an unsupported type.
        val mimeType = fileManager.getMimeType(fileUri)?.getNonEmptyOrNull()
            ?.let(::ChatSupportedMimeType)
            ?: return@withContext Either.Right(AttachmentUploadError.FileChooseError)

        val isSupported = mimeType in supportedAttachmentsMimeTypes.allMimeTypes

        if (isSupported.not()) {
            return@withContext Either.Right(AttachmentUploadError.UnsupportedFileType)
        }

        // Size is measured on this temporary copy, not on the source URI.
        val tempFile: File = fileManager.createTempFile(fileUri)
        val fileName: String? = attachmentsFilesHelper.getFileName(fileUri) ?: tempFile.name

        tempFile.deleteOnExit()

        val fileSizeMb: Float = tempFile.length().toInt().bytesToMegabytes()

        // Compared as a float, so 10.2 MB against a limit of 10 is rejected while exactly 10.0 passes.
        if (fileSizeMb > userAttachmentMaxLengthMb) {
            return@withContext Either.Right(AttachmentUploadError.TooBigFileSize)
        }

        // Created before the upload so that the failure path and the returned info refer to the same
        // attachment.
        val syncId: SyncId = UUID.randomUUID().toString()
            .getNonEmpty()
            .let(::SyncId)

        // Image MIME types upload as IMAGE; every other supported type becomes DOCUMENT.
        val sendingAttachmentType: ChatMessage.OutgoingAttachment.Type =
            if (supportedAttachmentsMimeTypes.imagesMimeTypes.contains(mimeType))
                ChatMessage.OutgoingAttachment.Type.IMAGE
            else
                ChatMessage.OutgoingAttachment.Type.DOCUMENT

        runCatching {
            uploadFileToBackendAndSendHashToSocket(
                chatId = chatId,
                syncId = syncId,
                uri = Uri.fromFile(tempFile),
                type = sendingAttachmentType,
                mimeType = mimeType,
                fileName = fileName!!,
                fileSize = fileSizeMb,
            )

            AttachmentUploadInfo(syncId, sendingAttachmentType)
        }
            .fold(
                onSuccess = { uploadInfo -> Either.Left(uploadInfo) },
                onFailure = { error ->
                    changeAttachmentStateToFailedToBackend(syncId)

                    Either.Right(
                        attachmentUploadErrorMapper
                            .map(throwable = error, syncId, sendingAttachmentType)
                    )
                },
            )
    }

    internal suspend fun uploadFileToBackendAndSendHashToSocket(
        chatId: String,
        syncId: SyncId,
        uri: Uri,
        type: ChatMessage.OutgoingAttachment.Type,
        mimeType: ChatSupportedMimeType,
        fileName: String,
        fileSize: Float,
    ) {
        // The entry is registered as Uploading.ToBackend before any network work, so subscribers
        // see it at once.
        addUploadingToBackendAttachment(syncId, uri.toString(), fileName, fileSize, type, mimeType)

        // androidx toFile accepts only file-scheme URIs and throws for any other scheme, which the
        // caller's error handling then catches.
        val uriFile = uri.toFile()
        val body = createFileBody(uriFile, mimeType.value.value, fileName)
        val syncIdPart = MultipartBody.Part.createFormData("syncId", syncId.value.value)
        // The backend response yields a hash that identifies the stored file; the socket message
        // refers to the file by this hash, not by its bytes.
        val attachmentHash = attachmentsApi.upload(body, syncIdPart).hash.let(::AttachmentHash)
        sendAttachmentHashToSocket(chatId, syncId, attachmentHash)
    }

    private suspend fun sendAttachmentHashToSocket(
        chatId: String,
        syncId: SyncId,
        attachmentHash: AttachmentHash,
    ) {
        // When the socket is offline, nothing is sent. The hash is stored in a Failed.ToSocket
        // state so a retry can resend it without uploading the file again.
        if (!messengerApi.connectionStatus.value.isConnectionAvailable) {
            setAttachmentHashFailed(syncId, attachmentHash)
            return
        }

        // The state is set to Uploading.ToSocket before sending, which is the state
        // onSendMessageError checks for when deciding whether to keep the entry.
        changeAttachmentStateToUploadingToSocket(syncId, attachmentHash)

        // The attachment is sent as a message with empty text and a single attachment hash.
        messengerApi.sendMessage(
            message = MessageRequestApiModel(
                chatId = chatId,
                syncId = syncId.value.value,
                text = "",
                attachmentHashes = listOf(attachmentHash.value),
            )
        )
    }

    private suspend fun setAttachmentHashFailed(
        syncId: SyncId,
        attachmentHash: AttachmentHash,
    ) {
        // The entry is looked up in the uploading map first and then in the failed map, and moves
        // out of uploading into failed. Nothing happens when neither map holds it.
        val attachment = uploadingAttachmentsMapFlow.value[syncId]
            ?: failedAttachmentsMapFlow.value[syncId]
            ?: return
        uploadingAttachmentsMapFlow.updateAttachmentsStateFlow {
            it.remove(syncId)
        }
        failedAttachmentsMapFlow.updateAttachmentsStateFlow {
            it[syncId] = attachment.copy(
                state = ChatMessage.OutgoingAttachment.State.Failed.ToSocket(attachmentHash)
            )
        }
    }

    override suspend fun downloadAttachment(
        remoteAttachmentUri: RemoteAttachmentUri,
        fileName: String,
    ): Either<DownloadedAttachmentUri, AttachmentDownloadError> {
        // The download runs on the IO dispatcher, and a missing response body counts as a failure.
        val result: Result<DownloadedAttachmentUri> = runCatching {
            val responseBody: ResponseBody =
                withContext(dispatchersProvider.io) { attachmentsApi.downloadFile(remoteAttachmentUri.value) }.body()
                    ?: throw Exception("Empty response body")
            val inputStream = responseBody.byteStream()
            val file = attachmentsFilesHelper.writeStreamToFile(inputStream, fileName)
            // The local file is recorded only after writeStreamToFile has returned, so a failed
            // write leaves no entry.
            downloadedAttachmentsMapFlow.updateAttachmentsStateFlow {
                it[remoteAttachmentUri] = file
            }
            file
        }

        // Same convention as for uploads: a mapped error goes in Right, and the downloaded file
        // URI goes in Left.
        return result.exceptionOrNull()?.let {
            Either.Right(attachmentDownloadErrorMapper.map(it))
        } ?: Either.Left(result.getOrThrow())
    }

    override fun getDownloadedAttachmentUriWithoutFilePrefix(
        remoteAttachmentUri: RemoteAttachmentUri,
    ): DownloadedAttachmentUri? {
        return downloadedAttachmentsMapFlow.value[remoteAttachmentUri]?.value
            ?.removePrefix(FILE_PREFIX)
            ?.let(::DownloadedAttachmentUri)
    }

    override suspend fun saveFileToDownloads(
        remoteAttachmentUri: RemoteAttachmentUri,
        fileName: String,
    ): Boolean {
        // Returns false when the attachment has no downloaded file recorded.
        val downloadedAttachmentUri =
            downloadedAttachmentsMapFlow.value[remoteAttachmentUri]
                ?: return false

        return attachmentsFilesHelper.saveFileToDownloads(downloadedAttachmentUri, fileName)
    }

    override suspend fun clearLoadedFiles() {
        // Files are deleted before the map is cleared, since the loop reads the entries that the
        // clear removes.
        downloadedAttachmentsMapFlow.value.values.forEach { attachmentUri ->
            attachmentsFilesHelper.deleteFile(attachmentUri)
        }
        downloadedAttachmentsMapFlow.updateAttachmentsStateFlow { it.clear() }
    }

    /**
     * Only attachments in the failed map can be retried. Exceptions from the network calls here
     * are not caught and reach the caller.
     */
    override suspend fun retrySend(chatId: String, syncId: SyncId) {
        val failedAttachment = failedAttachmentsMapFlow.value[syncId] ?: return
        val updatedAttachment =
            failedAttachment.copy(createdAtDateTime = currentZonedDateTimeProvider.provide()) ?: return
        // The entry leaves the failed map before the retry starts, so a state other than the two
        // failed ones ends with the entry dropped.
        failedAttachmentsMapFlow.updateAttachmentsStateFlow {
            it.remove(syncId)
        }
        when (val state = updatedAttachment.state) {
            // A backend failure uploads again from the stored URI and metadata under the same
            // SyncId; if that upload fails too, the entry goes back to failed, to be retried again.
            ChatMessage.OutgoingAttachment.State.Failed.ToBackend -> {
                val uri = Uri.parse(updatedAttachment.uri)
                runCatching {
                    uploadFileToBackendAndSendHashToSocket(
                        chatId = chatId,
                        syncId = syncId,
                        uri = uri,
                        type = updatedAttachment.type,
                        mimeType = updatedAttachment.mimeType,
                        fileName = updatedAttachment.name,
                        fileSize = updatedAttachment.sizeInMegabytes,
                    )
                }
                    .onFailure { changeAttachmentStateToFailedToBackend(syncId) }
                    .getOrThrow()
            }

            // The entry goes back to the failed map, where sendAttachmentHashToSocket finds it.
            is ChatMessage.OutgoingAttachment.State.Failed.ToSocket -> {
                failedAttachmentsMapFlow.updateAttachmentsStateFlow { it[syncId] = updatedAttachment }
                sendAttachmentHashToSocket(chatId, syncId, state.hash)
            }

            else -> Unit
        }
    }

    /**
     * Checks uploading first and then failed, and returns null for an unknown SyncId.
     */
    override fun getOutgoingAttachmentTypeBySyncId(syncId: SyncId): ChatMessage.OutgoingAttachment.Type? {
        val attachment = uploadingAttachmentsMapFlow.value[syncId]
            ?: failedAttachmentsMapFlow.value[syncId]
        return attachment?.type
    }

    private fun createFileBody(
        file: File,
        mimeType: String,
        fileName: String,
    ): MultipartBody.Part {
        // An unparseable MIME string gives a null media type, so the part is sent without a
        // Content-Type.
        val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())

        // The file goes under the form field "attachment", alongside the "syncId" field built by
        // the caller.
        return MultipartBody.Part.createFormData("attachment", fileName, requestFile)
    }

    private suspend fun addUploadingToBackendAttachment(
        syncId: SyncId,
        fileUriString: String,
        fileName: String,
        fileSize: Float,
        type: ChatMessage.OutgoingAttachment.Type,
        mimeType: ChatSupportedMimeType,
    ) {
        val attachment = ChatMessage.OutgoingAttachment(
            syncId = syncId,
            uri = fileUriString,
            name = fileName,
            sizeInMegabytes = fileSize,
            type = type,
            mimeType = mimeType,
            state = ChatMessage.OutgoingAttachment.State.Uploading.ToBackend,
            createdAtDateTime = currentZonedDateTimeProvider.provide()
        )
        uploadingAttachmentsMapFlow.updateAttachmentsStateFlow {
            it[syncId] = attachment
        }
    }

    private suspend fun changeAttachmentStateToUploadingToSocket(
        syncId: SyncId,
        attachmentHash: AttachmentHash,
    ) {
        // The entry can come from either map and is removed from the failed one, so after this it
        // lives only in uploading, with the hash kept in its state.
        val attachment = uploadingAttachmentsMapFlow.value[syncId]
            ?: failedAttachmentsMapFlow.value[syncId]
            ?: return
        failedAttachmentsMapFlow.updateAttachmentsStateFlow {
            it.remove(syncId)
        }
        uploadingAttachmentsMapFlow.updateAttachmentsStateFlow {
            it[syncId] = attachment.copy(
                state = ChatMessage.OutgoingAttachment.State.Uploading.ToSocket(
                    attachmentHash
                )
            )
        }
    }

    /**
     * Moves an uploading entry to failed with Failed.ToBackend, so retrySend will upload the file
     * again; it does nothing if the entry is not uploading.
     */
    internal suspend fun changeAttachmentStateToFailedToBackend(syncId: SyncId) {
        val attachment = uploadingAttachmentsMapFlow.value[syncId] ?: return
        uploadingAttachmentsMapFlow.updateAttachmentsStateFlow {
            it.remove(syncId)
        }
        failedAttachmentsMapFlow.updateAttachmentsStateFlow {
            it[syncId] = attachment.copy(state = ChatMessage.OutgoingAttachment.State.Failed.ToBackend)
        }
    }

    // Applies the update to a mutable copy of the current map and emits that copy.
    private suspend fun <K, V> MutableStateFlow<Map<K, V>>.updateAttachmentsStateFlow(
        update: (MutableMap<K, V>) -> Unit
    ) {
        // A copy is changed rather than the current map, so a new value is emitted. StateFlow
        // skips values equal to the current one, so an update that changes nothing emits nothing.
        val map = value.toMutableMap()
        update(map)
        emit(map)
    }

    private companion object {
        /**
         * This prefix is stripped by getDownloadedAttachmentUriWithoutFilePrefix.
         */
        const val FILE_PREFIX = "file://"
    }
}
