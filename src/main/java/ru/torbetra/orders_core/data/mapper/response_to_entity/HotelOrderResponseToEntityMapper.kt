/*
 * Turns one order from the network response into a hotel cache row. The name and the check-in and
 * check-out dates come from the order's hotel booking block, and the hash and status come from its
 * order block.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity

import javax.inject.Inject

import ru.torbetra.orders_core.data.api.response.AnyOrderResponse
import ru.torbetra.orders_core.data.db.entity.HotelOrderEntity
import ru.torbetra.orders_core.domain.OrdersType

class HotelOrderResponseToEntityMapper @Inject constructor(
    private val zonedDateTimeMapper: ZonedDateTimeMapper
) {

    /** Null when the order carries no hotel booking. */
    fun map(anyOrder: AnyOrderResponse, orderType: OrdersType): HotelOrderEntity? {
        // Without a booking block there is nothing to store, and the null makes the mapNotNull in
        // OrderResponseToEntityMapper drop this order.
        val booking = anyOrder.hotelsBookingInfo ?: return null
        // isActual records which list the order came from; it is true only for OrdersType.Actual.
        return HotelOrderEntity(
            orderHash = anyOrder.order.orderHash,
            pointName = booking.name,
            checkInDateTime = zonedDateTimeMapper.map(booking.checkInDate),
            checkOutDateTime = zonedDateTimeMapper.map(booking.checkOutDate),
            statusType = anyOrder.order.statusType,
            statusText = anyOrder.order.statusText,
            isActual = orderType == OrdersType.Actual
        )
    }
}
