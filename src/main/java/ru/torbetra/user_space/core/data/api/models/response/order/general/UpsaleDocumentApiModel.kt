/*
 * Serializable pairing of a document with its required userway document type string.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
data class UpsaleDocumentApiModel(
    val document: DocumentApiModel,
    val userwayDocumentType: String,
)
