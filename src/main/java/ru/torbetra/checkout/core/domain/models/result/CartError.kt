/*
 * Internal cart failures: a wrapped general error, a missing cart, or a missing cart item.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface CartError {
    @JvmInline
    value class General(val value: GeneralError) : CartError

    data object CartNotExist : CartError

    data object CartItemDoesNotExist : CartError
}
