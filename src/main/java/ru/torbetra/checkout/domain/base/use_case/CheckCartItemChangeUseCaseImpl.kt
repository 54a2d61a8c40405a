/*
 * Reads the cached cart and compares its first item's id with the id the caller started from. A
 * cart error is passed through unchanged, and an empty cart becomes CartItemDoesNotExist.
 */
package ru.torbetra.checkout.domain.base.use_case

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.domain.base.model.result.CartItemChangeStatus
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class CheckCartItemChangeUseCaseImpl @Inject constructor(
    private val cartRepo: CartRepo,
) : CheckCartItemChangeUseCase {

    override suspend fun checkCartItemChange(initialId: CartItem.Id): Either<CartItemChangeStatus, CartError> {
        // In this Either, Left carries the cart and Right carries the error, matching the return
        // type.
        return when (val cart = cartRepo.getCachedCart()) {
            is Either.Right -> Either.Right(cart.value)
            is Either.Left -> {
                // Only the first item is compared, so any items after it never affect the result.
                val newCartItemId = cart.value.items.firstOrNull()?.id
                if (newCartItemId == null) Either.Right(CartError.CartItemDoesNotExist)
                else {
                    // Id 5 against a first item with id 5 gives Same; a first item with id 7 gives
                    // Changed(7).
                    val result = if (initialId == newCartItemId) {
                        CartItemChangeStatus.Same
                    } else {
                        CartItemChangeStatus.Changed(newCartItemId)
                    }
                    Either.Left(result)
                }
            }
        }
    }
}
