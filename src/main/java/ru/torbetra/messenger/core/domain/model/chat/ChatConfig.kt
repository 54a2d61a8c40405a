/*
 * Holds a chat's settings: a read-only flag, a per-attachment size limit in megabytes, and
 * accepted MIME types split into files and images.
 */
package ru.torbetra.messenger.core.domain.model.chat

import ru.torbetra.messenger.core.domain.model.ChatSupportedMimeType

data class ChatConfig(
    val readonly: Boolean,
    val userAttachmentMaxLengthMb: Int,
    val supportedAttachmentsMimeTypes: UserValidAttachments
) {
    data class UserValidAttachments(
        val filesMimeTypes: List<ChatSupportedMimeType>,
        val imagesMimeTypes: List<ChatSupportedMimeType>
    ) {
        /**
         * Built once on first access, files before images; duplicates stay.
         */
        val allMimeTypes: List<ChatSupportedMimeType> by lazy {
            filesMimeTypes + imagesMimeTypes
        }
    }
}
