/*
 * Declares the analytics events reported by the order confirmation screen: screen display,
 * promocode tap, activation, success and error, payment type choice, the confirm tap and MTP
 * dialog events.
 */
package ru.torbetra.train.wizard.mvp.main.order.confirmation

import ru.torbetra.analytics.api.event.MtpModalEvent
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.train.core.model.application.PurchaseType

interface ConfirmationAnalytics {
    fun trackScreenShow()
    fun trackPromocodeActivate(promocodeText: String)
    fun trackPromocodeClick()
    fun trackPromocodeSuccess(
        purchaseAmount: Double,
        promocodeAmount: Double,
        promocodeText: String
    )

    fun trackPromocodeError(errorCode: String?)
    fun trackPaymentTypeClick(
        purchaseType: PurchaseType,
        purchaseAmount: Double,
        passengerCount: Int
    )

    /**
     * mtpOfferAnalyticsParams is nullable, so a confirm tap can be reported without any MTP offer
     * data.
     */
    fun trackConfirmClick(
        bookingUpsaleAvailable: Boolean,
        purchaseType: PurchaseType,
        paymentType: String,
        purchaseAmount: Double,
        passengerCount: Int,
        mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
    )

    fun trackMtpDialogEvent(
        analyticsEvent: MtpConfig.Notification.AnalyticsEvent,
        eventType: MtpModalEvent.MtpEventType,
    )
}
