/*
 * Results the cart screen emits: close, or show voyager data for a product and cart item.
 */
package ru.torbetra.checkout.ui.cart

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.foundation.models.Product

sealed interface CartScreenOutput {

    data object OnClose : CartScreenOutput

    data class OnShowVoyagersData(
        val product: Product,
        val cartItemId: CartItem.Id
    ) : CartScreenOutput

}
