/*
 * Serializable response model for a modal: a title, a type string, document groups and optional
 * formatted text; any type string deserializes, since Type's constants aren't enforced.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
data class UpsaleModalApiModel(
    val title: String,
    val type: String,
    val documentGroups: List<UpsaleDocumentGroupApiModel>,
    val staticText: FormattedTextApiModel?
) {
    /**
     * Group title may be null, but documents has no default, so decoding fails without it.
     */
    @Serializable
    data class UpsaleDocumentGroupApiModel(
        val title: String?,
        val documents: List<UpsaleDocumentApiModel>
    )

    object Type {
        const val DOCUMENT_LIST = "document_list"
        const val TEXT = "text"
    }
}
