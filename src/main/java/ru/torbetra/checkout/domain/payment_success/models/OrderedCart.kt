/*
 * Ties a cart and one of its items to a list of order packs, and derives booking data and an
 * offline payment option from those packs.
 */
package ru.torbetra.checkout.domain.payment_success.models

import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions

data class OrderedCart(
    val id: Cart.Id,
    val cartItemId: CartItem.Id,
    val orderPackDataItems: List<OrderPackData>,
) {
    /**
     * Reads only the first pack, so an empty pack list yields null.
     */
    val bookingData: OrderPackData.BookingData?
        get() = orderPackDataItems.firstOrNull()?.bookingData

    /**
     * Checks only booked packs, in list order, and takes the first payment-on-spot option; it
     * falls back to Unavailable when there is none, including when the list is empty.
     */
    val offlinePaymentOption: AvailablePaymentOptions.Offline
        get() = orderPackDataItems.asSequence()
            .mapNotNull { it.bookingData }
            .filterIsInstance<OrderPackData.BookingData.PaymentOnSpot>()
            .map { it.value }
            .firstOrNull()
            ?: AvailablePaymentOptions.Offline.Unavailable
}
