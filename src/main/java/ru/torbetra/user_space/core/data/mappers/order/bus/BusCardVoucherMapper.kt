/*
 * Picks the voucher document from an order pack and converts it with the bus-specific document
 * mapping.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument

@Singleton
class BusCardVoucherMapper @Inject constructor(
    private val orderDocumentMapper: OrderDocumentMapper,
) {
    fun map(apiModel: BusOrderPackApiModel): OrderDocument<BusDocumentType>? =
        apiModel.documents
            .firstOrNull { it.type == "voucher" }
            ?.let { orderDocumentMapper.mapForBus(it) }
}
