/*
 * Failures of updating the customer: a wrapped general error, or the cart not existing.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

public sealed interface CustomerUpdatingError {
    @JvmInline
    public value class General(public val value: GeneralError) : CustomerUpdatingError
    public data object CartNotExist : CustomerUpdatingError
}
