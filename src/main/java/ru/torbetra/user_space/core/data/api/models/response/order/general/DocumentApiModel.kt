/*
 * Serializable order document carrying its type, name, URL and nested file metadata.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class DocumentApiModel(
    val type: String,
    val name: String,
    val url: String,
    val fileMetadata: FileMetadataApiModel,
) {
    /**
     * Known values for type; the field stays a plain String, so unlisted values still decode.
     */
    object Type {
        const val UTD2 = "utd2"
        const val INVOICE = "invoice"
        const val INVOICE_REFUND = "invoice_refund"
        const val VOUCHER = "voucher"
        const val ITINERARY_TICKET = "itinerary_ticket"
        const val UPSALE_DOCUMENT = "upsale_document"
    }
}
