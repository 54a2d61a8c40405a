/*
 * Maps an avia order's documents to domain documents. The documents are exposed only when the raw
 * order status allows it and at least one document exists.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument

@Singleton
class AviaOrderDocumentsMapper @Inject constructor(
    private val orderDocumentMapper: OrderDocumentMapper
) {

    fun map(
        orderPackApiModel: AviaOrderPackApiModel,
        apiDocuments: List<DocumentApiModel>
    ): NonEmptyList<OrderDocument<AviaDocumentType>>? {
        // Both conditions must hold. For example, status "booked" with three documents still
        // returns null, and so does an allowed status with an empty list.
        return if (isValidState(orderPackApiModel.status) && apiDocuments.isNotEmpty()) {
            mapToOrderDocuments(apiDocuments)
        } else {
            null
        }
    }

    /**
     * The raw status string is compared before any mapping. Any status other than these three,
     * including unknown ones, counts as valid.
     */
    private fun isValidState(status: String): Boolean {
        return status != "payment_failed" && status != "awaits_payment" && status != "booked"
    }

    /**
     * Every document is mapped with mapForAvia, one domain document per API document, keeping the
     * input order.
     */
    private fun mapToOrderDocuments(apiDocuments: List<DocumentApiModel>): NonEmptyList<OrderDocument<AviaDocumentType>>? =
        apiDocuments.map { orderDocumentMapper.mapForAvia(it) }.toNonEmptyListOrNull()
}
