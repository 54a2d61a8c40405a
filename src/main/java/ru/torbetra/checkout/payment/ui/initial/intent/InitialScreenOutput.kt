/*
 * Defines the single result the initial screen emits: payment data ready for processing.
 */
package ru.torbetra.checkout.payment.ui.initial.intent

import ru.torbetra.checkout.payment.domain.base.PaymentData

internal sealed interface InitialScreenOutput {

    @JvmInline
    value class OnProcessPayment(val paymentData: PaymentData) : InitialScreenOutput
}
