/*
 * Hotel order document kinds, used as the DocumentType argument of generic document models.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

enum class HotelDocumentType : DocumentType {
    INVOICE,
    INVOICE_REFUND,
    UTD2,
    VOUCHER,
    UNKNOWN,
}
