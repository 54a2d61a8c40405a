/*
 * Groups an order's invoices, UTD and refund checks for document type T. Each list is either null
 * or holds at least one document, never an empty list. TitleType picks the heading, and the
 * nullable NotReadyMessageType picks the not-ready notice.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class GeneralOrderPaymentDocumentsState<T : DocumentType>(
    val invoices: NonEmptyList<OrderDocument<T>>?,
    val utd: NonEmptyList<OrderDocument<T>>?,
    val refundChecks: NonEmptyList<OrderDocument<T>>?,
    val titleType: TitleType,
    val notReadyDocumentMessageType: NotReadyMessageType?,
) {

    enum class NotReadyMessageType {
        INVOICE,
        UTD,
        ALL,
    }

    enum class TitleType {
        INVOICE,
        INVOICE_AND_UTD,
    }
}
