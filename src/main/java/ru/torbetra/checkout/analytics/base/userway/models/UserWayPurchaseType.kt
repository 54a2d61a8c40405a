/*
 * Reduces a PurchaseFlow to the analytics purchase type: Payment becomes "purchase" and any
 * Booking becomes "booking".
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow

@JvmInline
value class UserWayPurchaseType private constructor(val paramValue: String) {
    companion object {
        /**
         * Booking is matched with is, so its contents never change the result.
         */
        fun fromPurchaseFlow(purchaseFlow: PurchaseFlow): UserWayPurchaseType =
            UserWayPurchaseType(
                paramValue =
                when (purchaseFlow) {
                    PurchaseFlow.Payment -> "purchase"
                    is PurchaseFlow.Booking -> "booking"
                },
            )
    }
}
