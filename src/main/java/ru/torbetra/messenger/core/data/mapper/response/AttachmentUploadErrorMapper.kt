/*
 * Converts a failure from uploading an outgoing attachment into the domain upload error. The sync
 * id and attachment type are carried along so the caller can tell which upload failed.
 * NoInternetException maps to NoInternet, and any other throwable is wrapped in Unknown.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError

@SolutionScope
class AttachmentUploadErrorMapper @Inject constructor() {

    fun map(
        throwable: Throwable,
        syncId: SyncId,
        type: ChatMessage.OutgoingAttachment.Type
    ): AttachmentUploadError {
        return when (throwable) {
            is NoInternetException ->
                AttachmentUploadError.NoInternet(syncId, type)
            else ->
                AttachmentUploadError.Unknown(throwable, syncId, type)
        }
    }
}
