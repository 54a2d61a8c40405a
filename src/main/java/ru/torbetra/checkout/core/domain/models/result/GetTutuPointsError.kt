/*
 * Failures of the points request: a wrapped general error, or the cart not existing.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

public sealed interface GetTutuPointsError {
    @JvmInline
    public value class General(public val value: GeneralError): GetTutuPointsError
    public data object CartNotExist : GetTutuPointsError
}
