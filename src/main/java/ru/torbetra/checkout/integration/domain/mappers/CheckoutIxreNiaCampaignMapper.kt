/*
 * Picks the name of the UX feedback campaign to show after checkout success, based on the order
 * kind and the purchase flow.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckoutIxreNiaCampaignMapper @Inject constructor() {

    /**
     * Hotels always get a campaign. Plane and bus orders get one only when the flow is Payment.
     * For example, Bus with Booking gives null. Train and Combo orders never get one.
     */
    fun map(
        order: Order,
        purchaseFlow: PurchaseFlow
    ) = when (order) {
        is Order.Hotel -> "CheckoutSuccessShowHotelBooking"
        is Order.Transport.Plane -> when (purchaseFlow) {
            is PurchaseFlow.Booking -> null
            is PurchaseFlow.Payment -> "CheckoutSuccessShowAviaPurchase"
        }

        is Order.Transport.Bus -> when (purchaseFlow) {
            is PurchaseFlow.Booking -> null
            is PurchaseFlow.Payment -> "CheckoutSuccessShowBusPurchase"
        }

        is Order.Transport.Train,
        is Order.Combo,
        -> null
    }
}
