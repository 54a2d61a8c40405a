/*
 * Internal failures of cancelling a payment: a wrapped general error, or the cart not existing.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface CancelPaymentError {
    @JvmInline
    value class General(val value: GeneralError) : CancelPaymentError

    object CartNotExist : CancelPaymentError
}
