/*
 * Adds a cart-item change handler to the offer details UI callbacks.
 */
package ru.torbetra.checkout.ui.feature.offer_details.intent

import ru.torbetra.checkout.core.domain.models.cart.CartItemId

interface OfferDetailsFeatureIntents : OfferDetailsFeatureUiCallbacks {
    fun handleCartItemChanged(cartItemId: CartItemId)
}
