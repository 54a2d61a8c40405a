/*
 * Maps upsale payment events onto existing avia tracking. Showing the payment sends a booked-order
 * event for a card, while errors and success go to AviaPaymentAnalytics. The exit-confirmation
 * hooks do nothing.
 */
package ru.torbetra.booking_upsale_payment.domain

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.AviaBillingBookedOrder
import ru.torbetra.avia.payment.analytics.AviaPaymentAnalytics

internal class AviaBookingUpsalePaymentAnalytics : BookingUpsalePaymentAnalytics {
    override fun trackPaymentShow() {
        // The event carries the card payment type and a true flag.
        UserWay.send(AviaBillingBookedOrder("card", true))
    }

    override fun trackPaymentShowError(errorMessage: String) {
        // isGooglePay is fixed to false for both the error and success reports from this class.
        AviaPaymentAnalytics.trackPaymentShowError(isGooglePay = false, errorMessage)
    }

    override fun trackPaymentExitConfirmationShown() {
        // No-Op
    }

    override fun trackPaymentExitConfirmationStayClick() {
        // No-Op
    }

    override fun trackPaymentExitConfirmationExitClick() {
        // No-Op
    }

    override fun trackPaymentSuccess() {
        AviaPaymentAnalytics.trackPaymentSuccess(isGooglePay = false)
    }
}
