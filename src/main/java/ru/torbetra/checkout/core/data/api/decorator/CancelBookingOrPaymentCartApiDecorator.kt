/*
 * Wraps a CartApi so that four cart-changing calls first cancel booking and payment when the
 * cached cart is booked, then run the real request. Every other CartApi method goes straight to
 * the wrapped api through delegation.
 */
package ru.torbetra.checkout.core.data.api.decorator

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.api.request.CustomerRequestBody
import ru.torbetra.checkout.core.data.api.request.RefreshCartItemRequestBody
import ru.torbetra.checkout.core.data.api.request.UpdateMetaInfoRequestBody
import ru.torbetra.checkout.core.data.api.request.VoyagerRequestBody
import ru.torbetra.checkout.core.data.api.response.CartResponse
import ru.torbetra.checkout.core.data.cache.CartCache

class CancelBookingOrPaymentCartApiDecorator(
    private val api: CartApi,
    private val cache: CartCache
) : CartApi by api {

    override suspend fun refreshCartItem(
        cartId: String,
        cartItemId: String,
        body: RefreshCartItemRequestBody
    ): CartResponse = decorate(cartId) {
        api.refreshCartItem(cartId, cartItemId, body)
    }

    override suspend fun updateMetaInfo(
        cartId: String,
        body: UpdateMetaInfoRequestBody
    ): CartResponse = decorate(cartId) {
        api.updateMetaInfo(cartId, body)
    }

    /**
     * The return type is inferred from decorate's R, so it matches whatever the wrapped api
     * returns.
     */
    override suspend fun updateCartCustomer(
        cartId: String,
        body: CustomerRequestBody
    ) = decorate(cartId) {
        api.updateCartCustomer(cartId, body)
    }

    override suspend fun updateCartVoyagers(
        cartId: String,
        body: VoyagerRequestBody
    ) = decorate(cartId) {
        api.updateCartVoyagers(cartId, body)
    }

    // Cancels the booking of a booked cart before running a request that changes it.
    private suspend inline fun <R> decorate(
        cartId: String,
        request: () -> R
    ): R {
        // Status comes from the cache, not the server, and must equal "BOOKED" exactly; any other
        // value skips cancellation.
        if (cache.get().cart.status == "BOOKED") {
            // Cancellation finishes before request() starts; if it throws, the request never runs.
            api.cancelBookingAndPayment(cartId)
        }
        return request()
    }
}
