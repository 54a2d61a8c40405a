/*
 * Cart screen inputs; the only one carries offer pack parameters for creating the cart.
 */
package ru.torbetra.checkout.ui.cart

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams

sealed interface CartScreenInput {

    @JvmInline
    value class OnCreateCart(val value: OfferPackParams) : CartScreenInput
}
