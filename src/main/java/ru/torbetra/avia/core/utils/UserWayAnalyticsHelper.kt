/*
 * Sends a UserWay analytics event recording a booked avia order, with its payment type and booking
 * upsale flag.
 */
package ru.torbetra.avia.core.utils

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.AviaBillingBookedOrder

fun sendUserWayAviaPaymentEventBookedOrder(
    paymentType: String,
    withBookingUpsale: Boolean,
) {
    UserWay.send(
        AviaBillingBookedOrder(
            paymentType = paymentType,
            withBookingUpsale = withBookingUpsale
        )
    )
}
