/*
 * Implements ConfirmationAnalytics by building event objects and sending them through UserWay. The
 * screen show and the confirm tap are also sent through AnalyticsTrain, and the screen show
 * additionally goes to FunnelTracker. Search context is read at send time: payment-type and
 * confirm events get the search request from the supplied lambda, and only MTP dialog events use
 * the SearchIdProvider. No state is kept between calls, so the methods can be called in any order.
 */
package ru.torbetra.train.wizard.mvp.main.order.confirmation

import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.MtpModalEvent
import ru.torbetra.analytics.api.event.TrainContinueClick
import ru.torbetra.analytics.api.event.TrainPaymentTypeClick
import ru.torbetra.analytics.api.event.TrainPromocodeActivateTap
import ru.torbetra.analytics.api.event.TrainPromocodeError
import ru.torbetra.analytics.api.event.TrainPromocodeSuccess
import ru.torbetra.analytics.api.event.TrainPromocodeTap
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.wizard.domain.main.SearchIdProvider
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event

class ConfirmationAnalyticsImpl(
    private val getUserWaySearchRequest: () -> UserWaySearchRequest?,
    private val searchIdProvider: SearchIdProvider,
) : ConfirmationAnalytics {

    /**
     * This is re-evaluated on every read, so each event sees the current search request. A null
     * result is replaced by a default-constructed UserWaySearchRequest, so events always carry
     * one.
     */
    private val userWaySearchRequestFixed: UserWaySearchRequest
        get() = getUserWaySearchRequest() ?: UserWaySearchRequest()

    override fun trackScreenShow() {
        AnalyticsTrain.sendEvent(Event.ConfirmScreen.Show.create(false))
        FunnelTracker.sendEvent("TrainConfirm.Show")
    }

    override fun trackPromocodeActivate(promocodeText: String) {
        UserWay.send(TrainPromocodeActivateTap(promocodeText))
    }

    override fun trackPromocodeClick() {
        UserWay.send(TrainPromocodeTap())
    }

    override fun trackPromocodeSuccess(
        purchaseAmount: Double,
        promocodeAmount: Double,
        promocodeText: String,
    ) {
        UserWay.send(TrainPromocodeSuccess(purchaseAmount, promocodeAmount, promocodeText))
    }

    /**
     * A missing error code is sent as "unknown_error" rather than being dropped.
     */
    override fun trackPromocodeError(errorCode: String?) {
        UserWay.send(TrainPromocodeError(errorCode ?: UNKNOWN_ERROR_CODE))
    }

    override fun trackPaymentTypeClick(
        purchaseType: PurchaseType,
        purchaseAmount: Double,
        passengerCount: Int,
    ) {
        // orderType is the purchase type's toString() text, so changing that text changes the
        // reported value.
        UserWay.send(
            TrainPaymentTypeClick(
                searchRequest = userWaySearchRequestFixed,
                page = SCREEN_NAME,
                purchaseType = purchaseType.toString(),
                purchaseAmount = purchaseAmount,
                passengerCount = passengerCount
            )
        )
    }

    override fun trackConfirmClick(
        bookingUpsaleAvailable: Boolean,
        purchaseType: PurchaseType,
        paymentType: String,
        purchaseAmount: Double,
        passengerCount: Int,
        mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?
    ) {
        // The confirm tap is reported twice: once as an AnalyticsTrain event, and once as a
        // UserWay continue click that carries the full order context.
        AnalyticsTrain.sendEvent(Event.ConfirmScreen.Confirm)
        UserWay.send(
            TrainContinueClick(
                searchRequest = userWaySearchRequestFixed,
                bookingUpsaleAvailable = bookingUpsaleAvailable,
                page = SCREEN_NAME,
                paymentType = paymentType,
                purchaseType = purchaseType.toString(),
                purchaseAmount = purchaseAmount,
                passengerCount = passengerCount,
                mtpOfferAnalyticsParams = mtpOfferAnalyticsParams
            )
        )
    }

    override fun trackMtpDialogEvent(
        analyticsEvent: MtpConfig.Notification.AnalyticsEvent,
        eventType: MtpModalEvent.MtpEventType,
    ) {
        // The event name and params come from the MTP notification config. The search id is read
        // from the provider at the moment of sending.
        UserWay.send(
            MtpModalEvent(
                analyticsEvent.name.value,
                searchIdProvider.getSearchId(),
                SCREEN_NAME,
                eventType,
                analyticsEvent.params
            )
        )
    }

    /**
     * SCREEN_NAME tags the payment type, continue click and MTP modal events, so changing it
     * changes all three.
     */
    private companion object {
        const val UNKNOWN_ERROR_CODE = "unknown_error"
        const val SCREEN_NAME = "train_final"
    }
}
