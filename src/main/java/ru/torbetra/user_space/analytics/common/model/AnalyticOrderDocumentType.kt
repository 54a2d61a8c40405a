/*
 * Describes an order document type for analytics as fixed data object cases plus Custom for any
 * other type string. Because the interface is sealed, a when over it can be exhaustive.
 */
package ru.torbetra.user_space.analytics.common.model

sealed interface AnalyticOrderDocumentType {
    data object ItineraryTicket : AnalyticOrderDocumentType
    data object Voucher : AnalyticOrderDocumentType
    data object Invoice : AnalyticOrderDocumentType
    data object InvoiceRefund : AnalyticOrderDocumentType
    data object Utd2 : AnalyticOrderDocumentType
    data object UpsaleDocument : AnalyticOrderDocumentType
    data object Unknown : AnalyticOrderDocumentType

    @JvmInline
    value class Custom(val value: String) : AnalyticOrderDocumentType
}
