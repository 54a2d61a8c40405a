/*
 * Decides which payment documents (invoices, refund invoices and UTD2 documents) a hotel order
 * shows, or that they are not ready yet. The choice depends on the order status, whether payment
 * is on site and the fine amount. The status when has no else branch, so every status must be
 * handled here; statuses before a successful payment yield no section at all. The helpers filter
 * the pack's document list by type, wrap non-empty results in NonEmptyList and return a NotReady
 * state when no invoice exists.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPaymentDocumentsState
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelOrderPaymentDocumentsBuilder @Inject constructor() {

    fun build(hotelOrderPack: HotelOrderPack): HotelOrderPaymentDocumentsState? {
        val documents = hotelOrderPack.documents
        val isOnSite = hotelOrderPack.payment.details.isOnSite
        // Null when the fine or its total is absent; it is only consulted for cancelled orders
        // paid on site.
        val refundAmount = hotelOrderPack.cancellationInfo.fine?.total?.fullyParseAmount()

        return when (hotelOrderPack.status) {
            HotelOrderPack.Status.UNKNOWN,
            HotelOrderPack.Status.AWAITS_PAYMENT,
            HotelOrderPack.Status.PAYMENT_FAILED, -> null

            // These statuses skip the confirmed and cancelled special cases and pass the real
            // on-site flag through to a possible NotReady state.
            HotelOrderPack.Status.BOOKING_FAILED,
            HotelOrderPack.Status.CANCELLING,
            HotelOrderPack.Status.CANCELLATION_FAILED,
            HotelOrderPack.Status.FINISHED, -> buildInvoiceAndUtd(documents, isOnSite)

            HotelOrderPack.Status.CONFIRMED -> buildInvoiceAndUtdForConfirmed(documents, isOnSite)

            HotelOrderPack.Status.CANCELLED -> buildInvoiceAndUtdForCancelled(
                documents,
                refundAmount,
                isOnSite,
            )
        }
    }

    private fun buildInvoiceAndUtdForConfirmed(
        documents: List<OrderDocument<HotelDocumentType>>,
        isOnSite: Boolean,
    ): HotelOrderPaymentDocumentsState? {
        // A confirmed order paid on site gets no documents section. Otherwise the on-site flag is
        // known to be false and is passed as a literal.
        return if (isOnSite) {
            null
        } else {
            buildInvoiceAndUtd(documents, false)
        }
    }

    private fun buildInvoiceAndUtdForCancelled(
        documents: List<OrderDocument<HotelDocumentType>>,
        refundAmount: Double?,
        isOnSite: Boolean,
    ): HotelOrderPaymentDocumentsState? {
        // A cancelled on-site order shows invoices only when a positive amount was parsed. For
        // example, null or 0.0 gives no section, while 150.0 gives the invoice state.
        return if (isOnSite) {
            if (refundAmount != null && refundAmount > 0) buildInvoice(documents) else null
        } else {
            buildInvoiceAndUtd(documents, false)
        }
    }

    private fun buildInvoice(
        documents: List<OrderDocument<HotelDocumentType>>,
    ): HotelOrderPaymentDocumentsState {
        val invoices = documents.filter { it.type == HotelDocumentType.INVOICE }

        // Missing invoices give a NotReady invoice state with its flag set to true, the same value
        // buildInvoiceAndUtd passes for on-site orders.
        return if (invoices.isEmpty()) {
            HotelOrderPaymentDocumentsState.NotReady(
                HotelOrderPaymentDocumentsState.NotReady.Type.INVOICE,
                true,
            )
        } else {
            HotelOrderPaymentDocumentsState.Invoices(
                model = invoices.toNonEmptyList(),
            )
        }
    }

    private fun buildInvoiceAndUtd(
        documents: List<OrderDocument<HotelDocumentType>>,
        isOnSite: Boolean,
    ): HotelOrderPaymentDocumentsState {
        val invoices = documents.filter { it.type == HotelDocumentType.INVOICE }

        // Invoices are required first: without any, NotReady is returned and refund invoices and
        // UTDs are not examined, even if they are present.
        if (invoices.isEmpty()) {
            return HotelOrderPaymentDocumentsState.NotReady(
                HotelOrderPaymentDocumentsState.NotReady.Type.INVOICE_AND_UTD,
                isOnSite,
            )
        }

        val invoiceRefunds = documents.filter { it.type == HotelDocumentType.INVOICE_REFUND }
        val utds = documents.filter { it.type == HotelDocumentType.UTD2 }

        // With invoices but no UTD2, only the invoices are shown and any refund invoices are
        // dropped. When UTDs exist, refund invoices are attached, or null if there are none.
        return if (utds.isEmpty()) {
            HotelOrderPaymentDocumentsState.InvoiceAndUtd.InvoicesOnly(
                model = invoices.toNonEmptyList(),
            )
        } else {
            HotelOrderPaymentDocumentsState.InvoiceAndUtd.All(
                invoices = invoices.toNonEmptyList(),
                utd = utds.toNonEmptyList(),
                refundChecks = invoiceRefunds.toNonEmptyListOrNull(),
            )
        }
    }
}
