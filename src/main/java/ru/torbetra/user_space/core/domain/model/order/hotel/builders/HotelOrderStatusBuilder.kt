/*
 * Maps each internal order status one-to-one onto the HotelOrder status of the same name;
 * HotelOrderBuilder uses it to fill the order's status field.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelOrderStatusBuilder @Inject constructor() {

    fun build(status: HotelOrderPack.Status): HotelOrder.Status {
        // The when has no else branch, so adding a value to HotelOrderPack.Status stops
        // compilation until that value is mapped here.
        return when (status) {
            HotelOrderPack.Status.AWAITS_PAYMENT -> HotelOrder.Status.AWAITS_PAYMENT
            HotelOrderPack.Status.BOOKING_FAILED -> HotelOrder.Status.BOOKING_FAILED
            HotelOrderPack.Status.CONFIRMED -> HotelOrder.Status.CONFIRMED
            HotelOrderPack.Status.CANCELLED -> HotelOrder.Status.CANCELLED
            HotelOrderPack.Status.CANCELLING -> HotelOrder.Status.CANCELLING
            HotelOrderPack.Status.CANCELLATION_FAILED -> HotelOrder.Status.CANCELLATION_FAILED
            HotelOrderPack.Status.PAYMENT_FAILED -> HotelOrder.Status.PAYMENT_FAILED
            HotelOrderPack.Status.FINISHED -> HotelOrder.Status.FINISHED
            HotelOrderPack.Status.UNKNOWN -> HotelOrder.Status.UNKNOWN
        }
    }
}
