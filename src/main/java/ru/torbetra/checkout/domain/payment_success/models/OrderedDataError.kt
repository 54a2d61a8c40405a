/*
 * Failure outcomes when getting ordered data: a plain not-confirmed marker, or a general error
 * wrapped without extra allocation.
 */
package ru.torbetra.checkout.domain.payment_success.models

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface OrderedDataError {

    object NotConfirmed : OrderedDataError

    @JvmInline
    value class General(val generalError: GeneralError) : OrderedDataError
}
