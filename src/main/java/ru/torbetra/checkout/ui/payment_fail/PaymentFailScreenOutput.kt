/*
 * Results the payment-fail screen hands outward: close, call a support number, or return to
 * payment from a given screen.
 */
package ru.torbetra.checkout.ui.payment_fail

import ru.torbetra.checkout.ui.base.model.VisibleSource

sealed interface PaymentFailScreenOutput {

    object OnClose : PaymentFailScreenOutput

    @JvmInline
    value class OnCallPhone(val phoneNumber: String) : PaymentFailScreenOutput

    @JvmInline
    value class OnReturnToPayment(val fromScreenForPayment: VisibleSource.Screen) : PaymentFailScreenOutput
}
