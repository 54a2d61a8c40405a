/*
 * Contract for telling whether the cart item has changed. The left side holds the change status
 * and the right side holds a CartError.
 */
package ru.torbetra.checkout.domain.base.use_case

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.domain.base.model.result.CartItemChangeStatus
import ru.torbetra.foundation.utils.Either

internal interface CheckCartItemChangeUseCase {

    suspend fun checkCartItemChange(initialId: CartItem.Id): Either<CartItemChangeStatus, CartError>
}
