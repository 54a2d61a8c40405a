/*
 * Reports under the key purchase_type whether checkout runs as an immediate purchase or as a
 * booking.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Параметр События [UserWayEvent]
 * Тип покупки
 */
internal enum class PurchaseTypeUserWayParam(
    private val stringValue: String
) : UserWayEvent.Param {

    PURCHASE("purchase"),
    BOOKING("booking");

    override val key: String = "purchase_type"

    override val value = stringValue.analyticsParam

    companion object {
        /**
         * Payment is matched as a single object, while any Booking instance, whatever data it
         * carries, maps to booking.
         */
        fun create(purchaseFlow: PurchaseFlow): PurchaseTypeUserWayParam = when (purchaseFlow) {
            PurchaseFlow.Payment -> PURCHASE
            is PurchaseFlow.Booking -> BOOKING
        }
    }
}
