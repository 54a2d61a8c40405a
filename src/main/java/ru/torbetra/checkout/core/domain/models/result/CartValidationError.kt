/*
 * Validating the cart failed: a general error, or no cart in the cache.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface CartValidationError {
    @JvmInline
    value class General(val value: GeneralError) : CartValidationError

    data object CartNotExist : CartValidationError
}
