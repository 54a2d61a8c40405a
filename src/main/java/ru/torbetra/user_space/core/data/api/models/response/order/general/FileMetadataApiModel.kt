/*
 * Serializable file description for a document; sizeBytes can be null.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class FileMetadataApiModel(
    val type: String,
    val extension: String,
    val sizeBytes: Int?,
) {
    /**
     * Known type values, compared as plain strings.
     */
    object Type {
        const val PDF = "pdf"
        const val PNG = "png"
    }
}
