/*
 * Models the payment documents of a hotel order as a closed set of states: invoices only, the
 * invoice-and-UTD family with or without UTD yet, or not ready. Every document list is non-empty,
 * so an absent set is a different state or a null, never an empty list.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument

sealed interface HotelOrderPaymentDocumentsState {

    @JvmInline
    value class Invoices(val model: NonEmptyList<OrderDocument<HotelDocumentType>>) :
        HotelOrderPaymentDocumentsState

    /**
     * Both members share this parent so callers can match the invoice-and-UTD family apart from
     * plain Invoices.
     */
    sealed interface InvoiceAndUtd :
        HotelOrderPaymentDocumentsState {

        @JvmInline
        value class InvoicesOnly(val model: NonEmptyList<OrderDocument<HotelDocumentType>>) :
            InvoiceAndUtd

        /**
         * refundChecks is null rather than empty when there are none.
         */
        data class All(
            val invoices: NonEmptyList<OrderDocument<HotelDocumentType>>,
            val utd: NonEmptyList<OrderDocument<HotelDocumentType>>,
            val refundChecks: NonEmptyList<OrderDocument<HotelDocumentType>>?,
        ) : InvoiceAndUtd

    }

    /**
     * Holds no documents, only which family is pending and the isOnSite flag.
     */
    data class NotReady(
        val type: Type,
        val isOnSite: Boolean,
    ) : HotelOrderPaymentDocumentsState {

        enum class Type {
            INVOICE,
            INVOICE_AND_UTD,
        }
    }

}
