/*
 * Decodes chat settings from a serialized response: a read-only flag, an attachment size cap in
 * megabytes, and the allowed extensions.
 */
package ru.torbetra.messenger.core.data.api.model.response

import kotlinx.serialization.Serializable

/**
 * No field has a default value, so decoding fails when any key is missing.
 */
@Serializable
data class ChatConfigResponseApiModel(
    val readonly: Boolean,
    val userAttachmentMaxLengthMb: Int,
    val userValidAttachments: UserValidAttachments,
) {
    /**
     * File and image extensions come as two separate lists.
     */
    @Serializable
    data class UserValidAttachments(
        val fileExt: List<String>,
        val imageExt: List<String>,
    )
}
