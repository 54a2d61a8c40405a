/*
 * Converts the raw order status string from the API into the AviaOrderStatus enum.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus

@Singleton
class AviaOrderStatusMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive; any unlisted value, for example Confirmed, maps to
     * UNKNOWN instead of throwing.
     */
    fun map(status: String): AviaOrderStatus = when (status) {
        "booked" -> AviaOrderStatus.BOOKED
        "payment_failed" -> AviaOrderStatus.PAYMENT_FAILED
        "confirmed" -> AviaOrderStatus.CONFIRMED
        "finished" -> AviaOrderStatus.FINISHED
        "awaits_payment" -> AviaOrderStatus.AWAITS_PAYMENT
        "cancelled" -> AviaOrderStatus.CANCELLED
        "confirming" -> AviaOrderStatus.CONFIRMING
        "revoked" -> AviaOrderStatus.REVOKED
        "changing" -> AviaOrderStatus.CHANGING
        "cancelling" -> AviaOrderStatus.CANCELLING
        else -> AviaOrderStatus.UNKNOWN
    }
}
