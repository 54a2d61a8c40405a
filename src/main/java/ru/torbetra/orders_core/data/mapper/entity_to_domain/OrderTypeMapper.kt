package ru.torbetra.orders_core.data.mapper.entity_to_domain

import javax.inject.Inject

import ru.torbetra.orders_core.domain.OrderStatusType
import ru.torbetra.orders_core.domain.OrderType

/**
 * An order that is no longer actual is past. An actual, successful order with a paid booking
 * upsale is booked (it waits for payment), unless it is a train order already issued by Bursa.
 */
class OrderTypeMapper @Inject constructor() {

    fun map(
        isOrderActual: Boolean,
        orderStatusType: OrderStatusType,
        isWithPaidBookingUpsale: Boolean,
        transportType: String? = null,
        isBursaOrder: Boolean = false
    ): OrderType = when {
        !isOrderActual -> OrderType.PAST
        isWithPaidBookingUpsale && orderStatusType == OrderStatusType.SUCCESS && !isBursaOrder -> OrderType.BOOKED
        else -> OrderType.ACTUAL
    }
}
