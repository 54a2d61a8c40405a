/*
 * Result of a cart item check: the new item id, or unchanged.
 */
package ru.torbetra.checkout.domain.base.model.result

import ru.torbetra.checkout.core.domain.models.cart.CartItem

internal sealed interface CartItemChangeStatus {

    @JvmInline
    value class Changed(val actualId: CartItem.Id) : CartItemChangeStatus
    data object Same : CartItemChangeStatus
}
