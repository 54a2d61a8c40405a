/*
 * Contract for the events an upsale payment screen reports: showing the payment, show errors, the
 * exit-confirmation dialog with its stay and exit choices, and success.
 */
package ru.torbetra.booking_upsale_payment.domain

interface BookingUpsalePaymentAnalytics {
    fun trackPaymentShow()
    fun trackPaymentShowError(errorMessage: String)
    fun trackPaymentExitConfirmationShown()
    fun trackPaymentExitConfirmationStayClick()
    fun trackPaymentExitConfirmationExitClick()
    fun trackPaymentSuccess()
}
