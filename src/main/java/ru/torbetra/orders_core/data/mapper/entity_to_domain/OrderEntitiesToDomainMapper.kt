/*
 * Converts a cached page of rows into a domain page and keeps the row order and the hasMore flag.
 * Each row goes to the hotel mapper or the transport mapper according to its runtime class.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain

import javax.inject.Inject

import ru.torbetra.orders_core.data.db.OrderEntitiesResult
import ru.torbetra.orders_core.data.db.entity.HotelOrderEntity
import ru.torbetra.orders_core.data.db.entity.TransportOrderEntity
import ru.torbetra.orders_core.domain.OrdersResult

/** Maps cached order rows to domain orders; a transport row of an unsupported type is skipped. */
class OrderEntitiesToDomainMapper @Inject constructor(
    private val transportOrderEntityToDomainMapper: TransportOrderEntityToDomainMapper,
    private val hotelOrderEntityToDomainMapper: HotelOrderEntityToDomainMapper
) {

    /**
     * If the transport mapper throws, runCatching turns the row into null and the row is left out,
     * as is a row of any other class. An exception from the hotel mapper is not caught and ends
     * the whole call. For example, a hotel row, a failing transport row and a good transport row
     * give two orders.
     */
    fun map(result: OrderEntitiesResult): OrdersResult = OrdersResult(
        orders = result.orders.mapNotNull { entity ->
            when (entity) {
                is HotelOrderEntity -> hotelOrderEntityToDomainMapper.map(entity)
                is TransportOrderEntity -> runCatching { transportOrderEntityToDomainMapper.map(entity) }.getOrNull()
                else -> null
            }
        },
        hasMore = result.hasMore
    )
}
