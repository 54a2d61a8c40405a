/*
 * Reply of every call that returns the whole cart: the cart and the meta block with references
 * and notifications.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.cart.CartApiModel

class CartResponse(
    @SerializedName("data") val data: Data,
    @SerializedName("meta") val meta: Meta,
) {
    class Data(
        @SerializedName("cart") val cart: CartApiModel,
    )
}
