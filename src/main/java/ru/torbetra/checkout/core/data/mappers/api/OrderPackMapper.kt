/*
 * Maps an order pack API model to a domain order pack; a pack of unknown type gives null.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.order.OrderPackApiModel
import ru.torbetra.checkout.core.domain.models.order.OrderPack
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

/**
 * Uses OrderMapper for the status and the orders, the parser for dates, and PriceMapper for the
 * price.
 */
class OrderPackMapper @Inject constructor(
    private val orderMapper: OrderMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val priceMapper: PriceMapper,
) {

    fun map(apiModel: OrderPackApiModel): OrderPack? {
        val hash = OrderPack.Hash(apiModel.hash)
        // The pack status also goes through OrderMapper.mapStatus, so pack and order statuses
        // share one enum and an unrecognised value becomes UNKNOWN.
        val status = orderMapper.mapStatus(apiModel.status)
        // A missing price stays null instead of failing.
        val price = apiModel.price?.let(priceMapper::map)
        // Each order's own createdAt is parsed here. Orders that OrderMapper cannot map are
        // dropped: three orders with one of unknown type give a two-element list.
        val orders = apiModel.orders.mapNotNull { order ->
            orderMapper.map(order, order.createdAt?.let(zonedDateTimeParser::parse))
        }
        val createdAt = apiModel.createdAt?.let(zonedDateTimeParser::parse)
        // Only these two exact strings produce a pack. Any other type makes the whole pack null,
        // even after its orders and price have been mapped.
        return when (apiModel.type) {
            "ACCOMMODATION" -> OrderPack.Accommodation(hash, status, orders, price, createdAt)
            "TRANSPORT" -> OrderPack.Transport(hash, status, orders, price, createdAt)
            else -> null
        }
    }
}
