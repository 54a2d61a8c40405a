/*
 * Reports booking result screen analytics through two channels: the outcome and support clicks go
 * to UserWay as typed events, while error displays go to AnalyticsTrain as predefined events. The
 * order figures (amount, passenger count, hash) are read from the injected BookingResult through
 * extension properties each time the outcome is tracked. The success event also carries the search
 * request and any extra parameters from the MTP config.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainBookingFailed
import ru.torbetra.analytics.api.event.TrainContactSupportClick
import ru.torbetra.analytics.api.event.TrainSuccess
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getOrderHash
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPassengerCount
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPurchaseAmount

class BookPaymentResultAnalyticsImpl @Inject constructor(
    private val userWaySearchRequest: UserWaySearchRequest,
    private val bookingResult: BookingResult,
    private val mtpConfigHolder: MtpConfigHolder
) : BookPaymentResultAnalytics {

    override fun trackShowBookResult(isSuccess: Boolean, paymentType: String) {
        val amount = bookingResult.getPurchaseAmount()
        val passengerCount = bookingResult.getPassengerCount()
        val orderHash = bookingResult.getOrderHash()

        // A success event carries the payment provider, a fixed "booking" source screen, the order
        // hash and extra parameters, while a failure event carries only the search request, amount
        // and passenger count.
        val baseEvent = if (isSuccess) {
            // extraAnalyticsParams is null whenever the holder has no MTP config.
            TrainSuccess(
                baseSearchRequest = userWaySearchRequest,
                paymentType = paymentType,
                purchaseType = "booking",
                purchaseAmount = amount,
                passengersCount = passengerCount,
                orderId = orderHash,
                params = mtpConfigHolder.mtpConfig?.extraAnalyticsParams
            )
        } else {
            TrainBookingFailed(
                searchRequest = userWaySearchRequest,
                purchaseAmount = amount,
                passengerCount = passengerCount
            )
        }

        UserWay.send(baseEvent)
    }

    override fun trackContactSupportClick() {
        UserWay.send(
            TrainContactSupportClick()
        )
    }

    /**
     * Common and unknown errors are logged under success screen events, while payment errors and
     * lost connection go under payment status screen events.
     */
    override fun trackShowCommonError() {
        AnalyticsTrain.sendEvent(Event.SuccessScreen.ShowError)
    }


    override fun trackShowPaymentError() {
        AnalyticsTrain.sendEvent(Event.PaymentStatusScreen.PaymentError)
    }

    override fun trackShowUnknownError() {
        AnalyticsTrain.sendEvent(Event.SuccessScreen.ShowUnknownError)
    }

    override fun trackShowNoConnection() {
        AnalyticsTrain.sendEvent(Event.PaymentStatusScreen.ShowNoConnection)
    }
}
