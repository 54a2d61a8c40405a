/*
 * The backend's answer to an attachment upload: the hash under which the file is stored, which the
 * socket message then refers to.
 */
package ru.torbetra.messenger.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentUploadResponseApiModel(
    val hash: String,
)
