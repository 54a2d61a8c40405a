/*
 * Turns a cached hotel row into a domain hotel order by copying its fields, and derives the status
 * type and the order type with the two injected mappers.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain

import javax.inject.Inject

import ru.torbetra.orders_core.data.db.entity.HotelOrderEntity
import ru.torbetra.orders_core.domain.Order

class HotelOrderEntityToDomainMapper @Inject constructor(
    private val orderStatusTypeMapper: OrderStatusTypeMapper,
    private val orderTypeMapper: OrderTypeMapper
) {

    fun map(entity: HotelOrderEntity): Order.Hotel {
        // The status is mapped once and used both to decide the order type and as the order's own
        // statusType.
        val statusType = orderStatusTypeMapper.map(entity.statusType)
        // Passing false for the upsale means OrderTypeMapper gives PAST for a row that is not
        // actual and ACTUAL otherwise, so a hotel order from this mapper is never BOOKED.
        return Order.Hotel(
            hash = entity.orderHash,
            orderType = orderTypeMapper.map(
                isOrderActual = entity.isActual,
                orderStatusType = statusType,
                isWithPaidBookingUpsale = false
            ),
            statusType = statusType,
            statusText = entity.statusText,
            pointName = entity.pointName,
            checkInDateTime = entity.checkInDateTime,
            checkOutDateTime = entity.checkOutDateTime
        )
    }
}
