/*
 * What the cart screen asks of the domain: start from an empty cart and no upsales, then create
 * the cart with the chosen offer pack.
 */
package ru.torbetra.checkout.domain.cart

import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.foundation.utils.Either

internal interface CartInteractor {

    suspend fun clearCart()

    suspend fun clearUpsales()

    suspend fun createCartWithOfferPack(offerPackParams: OfferPackParams): Either<Cart, CartError>
}
