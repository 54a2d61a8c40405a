/*
 * Converts a cart reply into what the cart cache stores, and the stored cart back into the
 * domain Cart.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import ru.torbetra.checkout.core.data.api.response.CartResponse
import ru.torbetra.checkout.core.data.cache.models.CartCacheModel
import ru.torbetra.checkout.core.domain.models.cart.Cart

interface CartCacheMapper {

    fun map(response: CartResponse): CartCacheModel

    fun map(cacheModel: CartCacheModel): Cart
}
