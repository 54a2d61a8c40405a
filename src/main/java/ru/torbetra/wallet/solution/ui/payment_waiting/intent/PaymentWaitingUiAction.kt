/*
 * Callbacks the screen invokes during the cancel-payment flow and its confirmation modal.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.intent

interface PaymentWaitingUiAction {
    fun onCancelPaymentClicked()
    fun onCancelPaymentShown()
    fun onCancelPaymentConfirmClicked()
    fun onCancelPaymentDeclineClicked()
}
