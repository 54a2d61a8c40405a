/*
 * Failures of accepting agreements: a wrapped general error, or the cart not existing.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

public sealed interface AcceptAgreementsError {
    /**
     * As an inline value class, the GeneralError is usually passed unboxed and is boxed only when
     * used through the interface type.
     */
    @JvmInline
    public value class General(public val value: GeneralError) : AcceptAgreementsError
    public data object CartNotExist : AcceptAgreementsError
}
