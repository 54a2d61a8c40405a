/*
 * Groups the string values the API uses for order statuses and Utd2 availability as compile-time
 * constants.
 */
package ru.torbetra.user_space.core.data.api

internal object GeneralApiConst {

    object OrderStatus {
        const val AWAITS_PAYMENT = "awaits_payment"
        const val PAYMENT_FAILED = "payment_failed"
    }

    object Utd2Status {
        const val EXISTS = "exists"
        const val NOT_EXISTS = "not_exists"
        const val NOT_AVAILABLE = "not_available"
    }

}
