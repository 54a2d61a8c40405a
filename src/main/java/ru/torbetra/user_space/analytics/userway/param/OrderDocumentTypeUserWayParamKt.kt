/*
 * Maps each common-model order document type onto the matching user-way parameter. Known kinds and
 * Unknown map to singletons, and only the custom case allocates a new object carrying its string.
 */
@file:JvmName("OrderDocumentTypeUserWayParamKt")

package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDocumentType

/**
 * Код типа документа: “invoice” => “Счет” “invoice_refund” => “Счет возврата “utd_2” => “УПД” “voucher” =>
 * “Ваучер” “itinerary_ticket” => “Маршрутная квитанция” “upsale_document” => “Документ по допуслуге”
 */
fun AnalyticOrderDocumentType.asUserWayOrderDocumentType(): OrderDocumentTypeUserWayParam {
    // There is no else branch, so every AnalyticOrderDocumentType subtype must be listed here or
    // this when expression will not compile.
    return when (this) {
        AnalyticOrderDocumentType.Invoice -> OrderDocumentTypeUserWayParam.Invoice
        AnalyticOrderDocumentType.InvoiceRefund -> OrderDocumentTypeUserWayParam.InvoiceRefund
        AnalyticOrderDocumentType.Utd2 -> OrderDocumentTypeUserWayParam.Utd2
        AnalyticOrderDocumentType.Voucher -> OrderDocumentTypeUserWayParam.Voucher
        AnalyticOrderDocumentType.ItineraryTicket -> OrderDocumentTypeUserWayParam.ItineraryTicket
        AnalyticOrderDocumentType.UpsaleDocument -> OrderDocumentTypeUserWayParam.UpsaleDocument
        // Unknown is forwarded as its own object rather than folded into Custom, so it is always
        // reported with the value "unknown".
        AnalyticOrderDocumentType.Unknown -> OrderDocumentTypeUserWayParam.Unknown
        is AnalyticOrderDocumentType.Custom -> OrderDocumentTypeUserWayParam.Custom(type = this.value)
    }
}
