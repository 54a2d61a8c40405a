/*
 * Turns a cart error into the payment-success error type, always wrapped as General.
 */
package ru.torbetra.checkout.domain.payment_success.mappers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.payment_success.models.OrderedDataError

class OrderedCartErrorMapper @Inject constructor() {

    fun mapCartError(error: CartError): OrderedDataError {
        val e = when (error) {
            is CartError.General -> error.value
            // Both missing-cart cases collapse into Unknown, so callers cannot tell them apart.
            CartError.CartNotExist, CartError.CartItemDoesNotExist -> GeneralError.Unknown
        }
        return OrderedDataError.General(e)
    }
}
