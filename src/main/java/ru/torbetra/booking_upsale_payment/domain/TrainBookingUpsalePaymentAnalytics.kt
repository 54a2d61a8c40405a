/*
 * Reports train upsale payment events. Most are sent both to Analytics under the TRAIN product
 * with a fixed event name and to UserWay as typed events. The stay click goes only to UserWay, and
 * success sends nothing.
 */
package ru.torbetra.booking_upsale_payment.domain

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.BookingPayErrorShown
import ru.torbetra.analytics.api.event.TrainBillingBookedOrder
import ru.torbetra.analytics.api.event.TrainBillingExitClick
import ru.torbetra.analytics.api.event.TrainBillingExitShown
import ru.torbetra.analytics.api.event.TrainBillingStayClick
import ru.torbetra.analytics.api.event.param.AnalyticProduct

internal class TrainBookingUpsalePaymentAnalytics : BookingUpsalePaymentAnalytics {

    override fun trackPaymentShow() {
        // The card payment type is the only parameter sent.
        UserWay.send(TrainBillingBookedOrder("card"))
    }

    override fun trackPaymentShowError(errorMessage: String) {
        Analytics.send(AnalyticProduct.TRAIN, "Payment.ShowError")
        // UserWay receives TRAIN and order_details as fixed strings.
        UserWay.send(BookingPayErrorShown("TRAIN", "order_details"))
    }

    override fun trackPaymentExitConfirmationShown() {
        Analytics.send(AnalyticProduct.TRAIN, "Payment.ShowCancelAlert")
        UserWay.send(TrainBillingExitShown())
    }

    override fun trackPaymentExitConfirmationStayClick() {
        UserWay.send(TrainBillingStayClick())
    }

    override fun trackPaymentExitConfirmationExitClick() {
        // Leaving the payment screen is logged as Payment.Cancel alongside the UserWay exit click.
        Analytics.send(AnalyticProduct.TRAIN, "Payment.Cancel")
        UserWay.send(TrainBillingExitClick())
    }

    override fun trackPaymentSuccess() {
        // No-Op
    }
}
