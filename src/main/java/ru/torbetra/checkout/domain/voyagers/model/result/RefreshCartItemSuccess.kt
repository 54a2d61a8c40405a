/*
 * The cart item as the cart holds it after the voyagers' data was sent.
 */
package ru.torbetra.checkout.domain.voyagers.model.result

import ru.torbetra.checkout.core.domain.models.cart.CartItem

@JvmInline
value class RefreshCartItemSuccess(val cartItem: CartItem)
