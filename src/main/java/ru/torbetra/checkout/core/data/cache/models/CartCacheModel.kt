/*
 * What the cart cache stores: the cart as the server last returned it, with the meta block whose
 * references the cart's mapping needs.
 */
package ru.torbetra.checkout.core.data.cache.models

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.cart.CartApiModel
import ru.torbetra.checkout.core.data.api.response.Meta

class CartCacheModel(
    @SerializedName("cart") val cart: CartApiModel,
    @SerializedName("meta") val meta: Meta,
)
