/*
 * Loading payment methods failed: a general error, or no cart in the cache.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface PaymentMethodsError {
    @JvmInline
    value class General(val value: GeneralError) : PaymentMethodsError

    data object CartNotExist : PaymentMethodsError
}
