/*
 * Attachment upload failures: size, file-type and file-picking errors carry no data, while network
 * and unknown failures carry the message's sync id and attachment type.
 */
package ru.torbetra.messenger.core.domain.model.error

import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

interface AttachmentUploadError {
    data object TooBigFileSize : AttachmentUploadError
    data object UnsupportedFileType : AttachmentUploadError
    data object FileChooseError : AttachmentUploadError
    data class NoInternet(val syncId: SyncId, val type: ChatMessage.OutgoingAttachment.Type) : AttachmentUploadError
    /**
     * Same context as NoInternet, plus the throwable.
     */
    data class Unknown(
        val value: Throwable,
        val syncId: SyncId,
        val type: ChatMessage.OutgoingAttachment.Type,
    ) : AttachmentUploadError
}
