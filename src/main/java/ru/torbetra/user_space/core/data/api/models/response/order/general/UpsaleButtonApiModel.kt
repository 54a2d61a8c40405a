/*
 * Serializable upsale button payload holding label text, an action string and optional document,
 * modal and title parts.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
data class UpsaleButtonApiModel(
    val buttonText: String,
    val action: String,
    val document: UpsaleDocumentApiModel?,
    val modal: UpsaleModalApiModel?,
    val userwayTitle: String?,
) {
    /**
     * Known action values; the action field is a plain String, so any value still deserializes.
     */
    object Action {
        const val DOWNLOAD = "download"
        const val OPEN_MODAL = "open_modal"
        const val INACTIVE = "inactive"
    }
}
