/*
 * Contract for anonymous top-up screen events: screen load, phone-number copy, and the
 * cancel-payment flow with its modal.
 */
package ru.torbetra.wallet.solution.analytics.anonymous_top_up

interface AnonymousTopUpAnalytics {
    fun sendScreenLoadedEvent()
    fun sendCopyPhoneNumberClickEvent()
    fun sendPaymentCancelClickEvent()
    fun sendPaymentCancelModalShownEvent()
    fun sendPaymentCancelModalConfirmClickEvent()
    fun sendPaymentCancelModalDeclineClickEvent()
}
