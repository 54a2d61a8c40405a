/*
 * Document types that are sent along with a chosen file link.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model

enum class DialogDocumentType {
    INVOICE,
    INVOICE_REFUND,
    UTD_2
}
