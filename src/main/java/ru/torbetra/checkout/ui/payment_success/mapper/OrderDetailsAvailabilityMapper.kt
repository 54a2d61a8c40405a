/*
 * Maps an order pack and a login flag to whether the order details link is available, with one
 * instance per screen scope.
 */
package ru.torbetra.checkout.ui.payment_success.mapper

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderDetailsAvailabilityMapper @Inject constructor() {

    fun map(
        data: OrderPackData,
        isLogined: Boolean,
    ): Boolean {
        // Without an else branch the when must cover every Order subtype, so a new one fails to
        // compile until it is added here.
        return when (data.order) {
            is Order.Hotel -> isLogined
            is Order.Transport.Plane -> true
            is Order.Transport.Bus -> {
                // A bus order qualifies only while its status is among the issuing-confirmed
                // statuses. Any other status yields false.
                data.orderStatus in Order.Status.issuingConfirmedOrderStatuses
            }

            is Order.Transport.Train, is Order.Combo -> {
                false
            }
        }
    }
}
