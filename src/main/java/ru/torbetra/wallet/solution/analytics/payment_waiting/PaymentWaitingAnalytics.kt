/*
 * Lists the payment-waiting screen's analytics callbacks: load, cancel tap, and the cancel modal's
 * shown, confirm and decline steps.
 */
package ru.torbetra.wallet.solution.analytics.payment_waiting

interface PaymentWaitingAnalytics {
    fun sendScreenLoadedEvent()
    fun sendPaymentCancelClickEvent()
    fun sendPaymentCancelModalShownEvent()
    fun sendPaymentCancelModalConfirmClickEvent()
    fun sendPaymentCancelModalDeclineClickEvent()
}
