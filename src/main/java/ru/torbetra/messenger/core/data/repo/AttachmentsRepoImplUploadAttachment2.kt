/*
 * Checks a picked file and uploads it, returning the upload info as Left or an error as Right.
 * Checks run in order (MIME type present, type supported, size within limit), and each one returns
 * early before any upload. Upload failures are caught: changeAttachmentStateToFailedToBackend is
 * called with the attachment's sync id, and the throwable is mapped to an AttachmentUploadError.
 */
package ru.torbetra.messenger.core.data.repo

import android.net.Uri
import java.io.File
import java.util.UUID
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.ChatSupportedMimeType
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError
import ru.torbetra.messenger.core.domain.model.result.AttachmentUploadInfo
import ru.torbetra.messenger.ext.bytesToMegabytes

private suspend fun AttachmentsRepoImpl.uploadAttachment(
    fileUriString: String,
    supportedAttachmentsMimeTypes: ChatConfig.UserValidAttachments,
    userAttachmentMaxLengthMb: Int,
    chatId: String,
): Either<AttachmentUploadInfo, AttachmentUploadError> {
    val fileUri: Uri = Uri.parse(fileUriString)
    // A null or empty MIME type counts as a file choice error, not as an unsupported type.
    val mimeType = fileManager.getMimeType(fileUri)?.getNonEmptyOrNull()
        ?.let(::ChatSupportedMimeType)
        ?: return Either.Right(AttachmentUploadError.FileChooseError)

    val isSupported = mimeType in supportedAttachmentsMimeTypes.allMimeTypes

    if (isSupported.not()) {
        return Either.Right(AttachmentUploadError.UnsupportedFileType)
    }

    // Size is measured on this temporary copy, not on the source URI.
    val tempFile: File = fileManager.createTempFile(fileUri)
    val fileName: String? = attachmentsFilesHelper.getFileName(fileUri) ?: tempFile.name

    tempFile.deleteOnExit()

    val fileSizeMb: Float = tempFile.length().toInt().bytesToMegabytes()

    // Compared as a float, so 10.2 MB against a limit of 10 is rejected while exactly 10.0 passes.
    if (fileSizeMb > userAttachmentMaxLengthMb) {
        return Either.Right(AttachmentUploadError.TooBigFileSize)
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

    return runCatching {
        uploadFileToBackendAndSendHashToSocket(
            chatId = chatId,
            syncId = syncId,
            tempFileUri = Uri.fromFile(tempFile),
            sendingAttachmentType = sendingAttachmentType,
            mimeType = mimeType,
            fileName = fileName!!,
            fileSizeMb = fileSizeMb,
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
