/*
 * Closed set of restrictions: TutuPoints, Coupon, and one that carries a PaymentMethod.Type, so a
 * when over them can be exhaustive.
 */
package ru.torbetra.checkout.core.domain.models.base

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod

sealed interface Restriction {

    data object TutuPoints : Restriction

    @JvmInline
    value class PaymentMethodType(val value: PaymentMethod.Type) : Restriction

    data object Coupon : Restriction
}
