/*
 * Declares the cart lifecycle as suspending calls: adding an offer pack, creating, validating,
 * changing item meta info, refreshing an item with voyager data, booking, cancelling booking and
 * payment, and clearing. Most calls return the resulting Cart or a CartError in an Either, so
 * callers receive the current cart after each change.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfoData
import ru.torbetra.checkout.core.domain.models.customer.VoyagersRefreshData
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.CartValidationData
import ru.torbetra.checkout.core.domain.models.result.CartValidationError
import ru.torbetra.foundation.utils.Either

interface CartRepo {

    suspend fun addOfferPackToCart(
        offerPackParams: OfferPackParams,
    ): Either<Cart, CartError>

    /**
     * Gives null rather than an error when no matching item is found.
     */
    suspend fun findCartItemInCache(cartItemId: String): CartItem?

    suspend fun getActualCart(): Either<Cart, CartError>

    /**
     * Returns validation data or a CartValidationError instead of a Cart, so validation does not
     * change the cart the caller holds.
     */
    suspend fun validateCart(): Either<CartValidationData, CartValidationError>

    suspend fun updateMetaInfo(
        cartItemId: String,
        metaInfoData: CartItemMetaInfoData,
    ): Either<Cart, CartError>

    /**
     * voyagersRefreshData is keyed by VoyagerSlot.Hash and pairs each slot with the voyager data
     * used to refresh the item.
     */
    suspend fun refreshCartItem(
        cartItemId: String,
        voyagersRefreshData: Map<VoyagerSlot.Hash, VoyagersRefreshData.VoyagerData>,
    ): Either<Cart, CartError>

    /**
     * Returns nothing, so callers get no result to tell whether clearing succeeded.
     */
    suspend fun clearCart()

    suspend fun createCart(): Either<Cart, CartError>

    suspend fun bookCart(): Either<Cart, CartError>

    suspend fun cancelBookingAndPayment(): Either<Cart, CartError>

    /**
     * Shares the Either<Cart, CartError> result type with getActualCart.
     */
    suspend fun getCachedCart(): Either<Cart, CartError>
}
