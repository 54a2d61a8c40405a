/*
 * Events the host can send into a running payment flow.
 */
package ru.torbetra.checkout.payment.solution

sealed interface CheckoutPaymentSolutionInput {
    /**
     * Signals that a wallet top-up succeeded.
     */
    data object OnWalletTopUpSuccess : CheckoutPaymentSolutionInput
}
