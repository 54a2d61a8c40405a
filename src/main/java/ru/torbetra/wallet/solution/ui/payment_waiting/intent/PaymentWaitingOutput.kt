/*
 * The fixed set of events the payment-waiting screen publishes outward: success, failure,
 * cancellation and start.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.intent

sealed interface PaymentWaitingOutput {
    data object OnSucceed : PaymentWaitingOutput
    data object OnFailed : PaymentWaitingOutput
    data object OnPaymentCanceled : PaymentWaitingOutput
    data object OnPaymentWaitingStarted : PaymentWaitingOutput
}
