/*
 * Sealed set of outputs from the payment solution: only OnOpenBank carries data, a deeplink
 * string, and the rest are singleton data objects.
 */
package ru.torbetra.checkout.payment.solution

sealed interface CheckoutPaymentSolutionOutput {

    @JvmInline
    value class OnOpenBank(val deeplink: String) : CheckoutPaymentSolutionOutput

    data object OnShowSuccess : CheckoutPaymentSolutionOutput

    data object OnShowFail : CheckoutPaymentSolutionOutput

    data object OnClose : CheckoutPaymentSolutionOutput

    data object OnPaymentWaitingStarted : CheckoutPaymentSolutionOutput
}
