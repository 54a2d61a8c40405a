/*
 * Builds the list of meta orders from the meta-orders response, pairing each order with its
 * paid-order info when one matches.
 */
package ru.torbetra.checkout.core.data.mappers.response

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.response.MetaOrdersResponse
import ru.torbetra.checkout.core.data.api.response.PaidOrderInfoResponse
import ru.torbetra.checkout.core.data.mappers.api.MetaOrderMapper
import ru.torbetra.checkout.core.domain.models.order.MetaOrder

@Singleton
class MetaOrdersResponseMapper @Inject constructor(
    private val metaOrderMapper: MetaOrderMapper,
) {
    fun map(
        metaOrdersResponse: MetaOrdersResponse,
        paidOrderInfoList: List<PaidOrderInfoResponse>,
    ): List<MetaOrder> {
        return buildList {
            metaOrdersResponse.data.metaOrders.forEach { metaOrder ->
                val paidOrderInfo = paidOrderInfoList.find {
                    // Only the first entry with the same meta order id is used. If none matches,
                    // the mapper gets null.
                    it.data?.metaOrder?.metaOrderId == metaOrder.id
                }
                // Orders that the mapper turns into null are dropped. The others keep the response
                // order.
                metaOrderMapper.map(
                    apiModel = metaOrder,
                    paidOrderInfo = paidOrderInfo,
                )?.let(::add)
            }
        }
    }
}
