/*
 * Decides whether an order shows a payment documents block and, if so, what it holds: documents
 * grouped by type, a title choice and a not-ready message. It is generic over DocumentType, so
 * avia and bus callers pass their own constants for the three kinds. The gate check runs first,
 * and the groups and the two status-driven choices are built only when it passes.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.DocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.GeneralOrderPaymentDocumentsState
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument

@Singleton
class GeneralPaymentDocumentsStateMapper @Inject constructor() {

    fun <T : DocumentType> map(
        paymentDocuments: List<OrderDocument<T>>,
        invoiceDocumentType: T,
        utd2DocumentType: T,
        invoiceRefundDocumentType: T,
        utd2Status: String,
        orderStatus: String,
    ): GeneralOrderPaymentDocumentsState<T>? {
        return if (areDocumentsNotExists(paymentDocuments, utd2Status, orderStatus)) {
            null
        } else {
            // Each group becomes null instead of an empty list, so a kind with no documents shows
            // up as null in the state.
            val invoiceDocuments: NonEmptyList<OrderDocument<T>>? = paymentDocuments
                .filter { it.type == invoiceDocumentType }
                .toNonEmptyListOrNull()
            val utd2Documents: NonEmptyList<OrderDocument<T>>? = paymentDocuments
                .filter { it.type == utd2DocumentType }
                .toNonEmptyListOrNull()
            val invoiceRefundDocuments: NonEmptyList<OrderDocument<T>>? = paymentDocuments
                .filter { it.type == invoiceRefundDocumentType }
                .toNonEmptyListOrNull()
            val titleType = mapTitleType(utd2Status)
            val notReadyMessageType = mapNotReadyMessageType(
                paymentDocuments,
                invoiceDocumentType,
                utd2DocumentType,
                utd2Status
            )
            GeneralOrderPaymentDocumentsState(
                invoices = invoiceDocuments,
                utd = utd2Documents,
                refundChecks = invoiceRefundDocuments,
                titleType = titleType,
                notReadyDocumentMessageType = notReadyMessageType,
            )
        }
    }

    private fun <T : DocumentType> mapNotReadyMessageType(
        paymentDocuments: List<OrderDocument<T>>,
        invoiceDocumentType: T,
        utd2DocumentType: T,
        utd2Status: String,
    ): GeneralOrderPaymentDocumentsState.NotReadyMessageType? {
        val isUtd2Exists = paymentDocuments.any { it.type == utd2DocumentType }
        val isInvoiceExists = paymentDocuments.any { it.type == invoiceDocumentType }
        // Branch order matters: with no utd2 document and status "not_exists" the result is UTD
        // even when invoices are missing too, so ALL only covers other statuses. For example, a
        // utd2 document with no invoice gives INVOICE, and an invoice with no utd2 and a status
        // other than "not_exists" gives null. Refund documents never affect the result.
        return when {
            !isUtd2Exists && utd2Status == "not_exists" -> GeneralOrderPaymentDocumentsState.NotReadyMessageType.UTD
            isUtd2Exists && !isInvoiceExists -> GeneralOrderPaymentDocumentsState.NotReadyMessageType.INVOICE
            !isUtd2Exists && !isInvoiceExists -> GeneralOrderPaymentDocumentsState.NotReadyMessageType.ALL
            else -> null
        }
    }

    /**
     * Only "not_available" switches the title to INVOICE; any other utd2 status, unknown strings
     * included, gives INVOICE_AND_UTD.
     */
    private fun mapTitleType(utd2Status: String): GeneralOrderPaymentDocumentsState.TitleType {
        return when (utd2Status) {
            "not_available" -> GeneralOrderPaymentDocumentsState.TitleType.INVOICE
            else -> GeneralOrderPaymentDocumentsState.TitleType.INVOICE_AND_UTD
        }
    }

    // No documents block for unpaid orders or when nothing is available at all
    private fun <T : DocumentType> areDocumentsNotExists(
        paymentDocuments: List<OrderDocument<T>>,
        utd2Status: String,
        orderStatus: String,
    ): Boolean {
        // Order status alone can hide the block: an order awaiting payment or with a failed
        // payment gives null even when it has documents. Empty documents with any utd2 status
        // other than "not_available" still pass, yielding a state whose three groups are all null
        // and whose message is UTD or ALL.
        return (paymentDocuments.isEmpty() && utd2Status == "not_available")
                || (orderStatus == "awaits_payment" || orderStatus == "payment_failed")
    }
}
