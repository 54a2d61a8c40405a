/*
 * Contract for data tied to exactly one cart item.
 */
package ru.torbetra.checkout.domain.base.model

import ru.torbetra.checkout.core.domain.models.cart.CartItem

internal interface TicketingData {
    val cartItem: CartItem
}
