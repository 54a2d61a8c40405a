/*
 * A missing cached cart and a missing cart item get their own results; every other failure goes
 * through GeneralErrorMapper.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.data.error.CartItemDoesNotExistError
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.CartValidationError

/**
 * Being internal, the class can be named only inside its module.
 */
internal class CartErrorMapperImpl @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper,
) : CartErrorMapper {

    override fun mapToCartError(throwable: Throwable): CartError {
        // The branches are checked from top to bottom, so NoCachedCartError wins over anything
        // below it. For example, an IOException matches neither specific type, falls to else and
        // becomes General(GeneralError.NoInternet).
        return when (throwable) {
            is NoCachedCartError -> CartError.CartNotExist
            is CartItemDoesNotExistError -> CartError.CartItemDoesNotExist
            else -> CartError.General(generalErrorMapper.map(throwable))
        }
    }

    override fun mapToCartValidationError(throwable: Throwable): CartValidationError {
        // Validation has no item-level result, so a CartItemDoesNotExistError here is not singled
        // out; it goes to GeneralErrorMapper like any other failure.
        return when (throwable) {
            is NoCachedCartError -> CartValidationError.CartNotExist
            else -> CartValidationError.General(generalErrorMapper.map(throwable))
        }
    }
}
