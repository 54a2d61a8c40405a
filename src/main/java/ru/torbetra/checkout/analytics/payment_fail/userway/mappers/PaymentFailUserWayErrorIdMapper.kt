/*
 * Maps the payment fail screen's config to the error id of its user-way show event: a failed
 * payment, or a booking that was not confirmed.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway.mappers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.payment_fail.userway.base.PaymentFailUserWayErrorId
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig

class PaymentFailUserWayErrorIdMapper @Inject constructor() {

    fun map(config: PaymentFailScreenConfig): PaymentFailUserWayErrorId =
        when (config) {
            is PaymentFailScreenConfig.Payment -> PaymentFailUserWayErrorId.PAYMENT_FAILED
            is PaymentFailScreenConfig.BookingNotConfirmed -> PaymentFailUserWayErrorId.BOOKING_FAILED
        }
}
