/*
 * The cache keeps the reply's cart and meta as they came; the domain Cart is built from them with
 * CartMapper, the same way as from a fresh reply.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.response.CartResponse
import ru.torbetra.checkout.core.data.cache.models.CartCacheModel
import ru.torbetra.checkout.core.data.mappers.api.CartMapper
import ru.torbetra.checkout.core.domain.models.cart.Cart

class CartCacheMapperImpl @Inject constructor(
    private val cartMapper: CartMapper,
) : CartCacheMapper {

    override fun map(response: CartResponse): CartCacheModel =
        CartCacheModel(cart = response.data.cart, meta = response.meta)

    override fun map(cacheModel: CartCacheModel): Cart = cartMapper.mapCart(cacheModel.cart, cacheModel.meta)
}
