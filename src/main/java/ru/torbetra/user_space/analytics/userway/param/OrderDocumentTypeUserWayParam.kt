/*
 * Models the document type reported in user-way order events as a closed hierarchy. It has fixed
 * singletons for known document kinds, Unknown, and Custom for any other string. Every subclass
 * produces the pair keyed "document_type" from its type value.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

sealed class OrderDocumentTypeUserWayParam(
    protected open val type: String
) : AnalyticEventParamValuePair {

    /**
     * Reads the overridable type, so for Custom it uses the constructor value, e.g. Custom("act")
     * gives "document_type" paired with the processed "act".
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "document_type" to AnalyticsParam.String(type.getAnalyticsParam())

    /**
     * Data class equality goes by type, so two Custom values with the same string are equal; the
     * string may match a singleton's value such as "voucher" without being that object.
     */
    data class Custom(
        override val type: String
    ) : OrderDocumentTypeUserWayParam(type = type)

    data object Invoice : OrderDocumentTypeUserWayParam(type = "invoice")

    data object InvoiceRefund : OrderDocumentTypeUserWayParam(type = "invoice_refund")

    data object Utd2 : OrderDocumentTypeUserWayParam(type = "utd_2")

    data object Voucher : OrderDocumentTypeUserWayParam(type = "voucher")

    data object ItineraryTicket : OrderDocumentTypeUserWayParam(type = "itinerary_ticket")

    data object UpsaleDocument : OrderDocumentTypeUserWayParam(type = "upsale_document")

    data object Unknown : OrderDocumentTypeUserWayParam(type = "unknown")
}
