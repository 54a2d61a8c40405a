/*
 * Translates the raw bus order status string from the API into the BusOrderStatus enum.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus

@Singleton
class BusOrderStatusMapper @Inject constructor() {
    fun map(status: String): BusOrderStatus {
        // Matching is exact and case-sensitive, so "Confirmed", an empty string or any unlisted
        // server status falls to UNKNOWN instead of throwing.
        return when (status) {
            "payment_failed" -> BusOrderStatus.PAYMENT_FAILED
            "confirmed" -> BusOrderStatus.CONFIRMED
            "finished" -> BusOrderStatus.FINISHED
            "awaits_payment" -> BusOrderStatus.AWAITS_PAYMENT
            "cancellation_failed" -> BusOrderStatus.CANCELLATION_FAILED
            "cancelled" -> BusOrderStatus.CANCELLED
            "confirming" -> BusOrderStatus.CONFIRMING
            "cancelling" -> BusOrderStatus.CANCELLING
            else -> BusOrderStatus.UNKNOWN
        }
    }

}
