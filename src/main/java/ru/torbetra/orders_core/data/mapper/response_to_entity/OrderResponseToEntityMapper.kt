/*
 * Turns one page of the order list response into cache rows for the chosen list and keeps the
 * server's hasMoreOrders flag. Each order is routed by its type string to the hotel or transport
 * row mapper, and orders that yield no row are dropped.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity

import javax.inject.Inject

import ru.torbetra.orders_core.data.api.response.OrderListDataResponse
import ru.torbetra.orders_core.data.db.OrderEntitiesResult
import ru.torbetra.orders_core.data.db.entity.OrderEntity
import ru.torbetra.orders_core.domain.OrdersType

/**
 * Takes the list that [ordersType] asks for (actual orders come with the orders waiting for
 * payment first) and maps hotel orders and transport orders to their cache rows.
 */
class OrderResponseToEntityMapper @Inject constructor(
    private val transportOrderResponseToEntityMapper: TransportOrderResponseToEntityMapper,
    private val hotelOrderResponseToEntityMapper: HotelOrderResponseToEntityMapper
) {

    fun map(response: OrderListDataResponse, ordersType: OrdersType): OrderEntitiesResult {
        val orders = when (ordersType) {
            // Pending-payment orders are placed ahead of the actual ones. For example, 2 pending
            // and 3 actual orders give a 5-item list with the pending ones at indices 0 and 1.
            OrdersType.Actual -> response.pendingPaymentOrders + response.actualOrders
            OrdersType.Past -> response.pastOrders
        }
        return OrderEntitiesResult(
            orders = orders.mapNotNull<_, OrderEntity> { order ->
                if (order.type == HOTEL_TYPE) {
                    hotelOrderResponseToEntityMapper.map(order, ordersType)
                } else {
                    // A transport order with an empty trips list produces no row. The first trip
                    // only gates the call and is not passed to the mapper.
                    order.trips.firstOrNull()?.let { transportOrderResponseToEntityMapper.map(order, ordersType) }
                }
            },
            hasMore = response.hasMoreOrders
        )
    }

    private companion object {
        const val HOTEL_TYPE = "hotel"
    }
}
