/*
 * Failures of accepting a coupon: a wrapped general error, or a specific error carrying its
 * message text.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

public sealed interface AcceptCouponError {
    @JvmInline
    public value class General(public val value: GeneralError) : AcceptCouponError
    @JvmInline
    public value class Specific(public val errorMessage: String) : AcceptCouponError
}
