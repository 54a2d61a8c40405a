/*
 * Selects the payment documents of an avia or bus order pack and turns them into a payment
 * documents state for that transport. Both paths share one flow: keep only documents typed "utd2",
 * "invoice" or "invoice_refund", map each through OrderDocumentMapper into the transport's
 * document type, then hand the list to GeneralPaymentDocumentsStateMapper with the matching enum
 * constants and the pack's utd2 and order status.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.GeneralOrderPaymentDocumentsState

@Singleton
class GeneralPaymentDocumentsMapper @Inject constructor(
    private val orderDocumentMapper: OrderDocumentMapper,
    private val generalPaymentDocumentsStateMapper: GeneralPaymentDocumentsStateMapper,
) {

    /**
     * A null result means the order gets no payment documents block, as
     * GeneralPaymentDocumentsStateMapper decides.
     */
    fun mapForAvia(orderPackApiModel: AviaOrderPackApiModel): GeneralOrderPaymentDocumentsState<AviaDocumentType>? {
        val paymentDocuments = filterPaymentDocuments(orderPackApiModel.documents)
            .map { documentApiModel -> orderDocumentMapper.mapForAvia(documentApiModel) }
        return generalPaymentDocumentsStateMapper.map(
            paymentDocuments = paymentDocuments,
            invoiceDocumentType = AviaDocumentType.INVOICE,
            utd2DocumentType = AviaDocumentType.UTD2,
            invoiceRefundDocumentType = AviaDocumentType.INVOICE_REFUND,
            utd2Status = orderPackApiModel.utd2Status,
            orderStatus = orderPackApiModel.status,
        )
    }

    /**
     * Mirrors mapForAvia with BusDocumentType constants; the three constants passed must match the
     * types OrderDocumentMapper.mapForBus produces, or the state mapper's filters find nothing.
     */
    fun mapForBus(orderPackApiModel: BusOrderPackApiModel): GeneralOrderPaymentDocumentsState<BusDocumentType>? {
        val paymentDocuments = filterPaymentDocuments(orderPackApiModel.documents)
            .map { documentApiModel -> orderDocumentMapper.mapForBus(documentApiModel) }
        return generalPaymentDocumentsStateMapper.map(
            paymentDocuments = paymentDocuments,
            invoiceDocumentType = BusDocumentType.INVOICE,
            utd2DocumentType = BusDocumentType.UTD2,
            invoiceRefundDocumentType = BusDocumentType.INVOICE_REFUND,
            utd2Status = orderPackApiModel.utd2Status,
            orderStatus = orderPackApiModel.status,
        )
    }

    /**
     * Filtering happens before mapping, so OrderDocumentMapper only sees these three types; any
     * other type string, or one in different case, is dropped.
     */
    private fun filterPaymentDocuments(documents: List<DocumentApiModel>): List<DocumentApiModel> {
        return documents.filter { it.type == "utd2" || it.type == "invoice" || it.type == "invoice_refund" }
    }
}
