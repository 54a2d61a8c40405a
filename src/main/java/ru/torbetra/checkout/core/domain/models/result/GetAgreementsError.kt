/*
 * Failures of getting agreements: a wrapped general error, or the cart not existing.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

public sealed interface GetAgreementsError {
    @JvmInline
    public value class General(public val value: GeneralError) : GetAgreementsError
    public data object CartNotExist : GetAgreementsError
}
