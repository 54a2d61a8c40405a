/*
 * Turns one attachment from a message response into the domain attachment. It returns null when
 * the type string is not one of the three known values, so callers can drop the attachment with
 * mapNotNull. Id, hash, name, url and byte size are wrapped as they are, and the size is converted
 * to megabytes by bytesToMegabytes.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.attachments.AttachmentHash
import ru.torbetra.messenger.core.domain.model.attachments.AttachmentId
import ru.torbetra.messenger.ext.bytesToMegabytes

import timber.log.Timber

@SolutionScope
internal class AttachmentMapper @Inject constructor() {

    fun map(attachment: MessageResponseApiModel.Attachment): ChatMessage.Remote.Attachment? {
        // The type is resolved before anything else, so an unknown type skips building the object
        // and the caller gets null instead of an error.
        val attachmentType = mapAttachmentType(attachment.type) ?: return null
        return ChatMessage.Remote.Attachment(
            id = AttachmentId(attachment.id),
            hash = AttachmentHash(attachment.hash),
            name = attachment.name.nonEmpty,
            fileType = attachmentType,
            url = attachment.value.nonEmpty,
            sizeInMegabytes = attachment.sizeBytes.bytesToMegabytes()
        )
    }

    private fun mapAttachmentType(type: String): ChatMessage.Remote.Attachment.FileType? {
        return when (type) {
            TYPE_IMAGE_URL -> ChatMessage.Remote.Attachment.FileType.IMAGE
            TYPE_FILE_URL -> ChatMessage.Remote.Attachment.FileType.FILE
            TYPE_AUDIO_URL -> ChatMessage.Remote.Attachment.FileType.AUDIO
            else -> {
                // The unknown type is logged as an error and not thrown, so one odd attachment
                // never fails the whole message.
                Timber.e("Unknown attachment type: $type")
                null
            }
        }
    }

    private companion object {
        private const val TYPE_IMAGE_URL = "image_url"
        private const val TYPE_FILE_URL = "file_url"
        private const val TYPE_AUDIO_URL = "audio_url"
    }
}
