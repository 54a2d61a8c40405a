/*
 * Reports a completed train purchase to analytics. sendUserWayTrainSuccessEvent reads the amount,
 * passenger count, order hash and purchase type from a BookingResult, normalizes the payment type
 * and sends one UserWay event, choosing the variant with or without a search request.
 * sendIxreNiaTrainSuccessEvent separately starts a IxreNia survey campaign named after the
 * purchase type. The two functions share no state and can be called in any order.
 */
package ru.torbetra.train.wizard.mvp.main.order.payment.result

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.TrainSuccess
import ru.torbetra.analytics.api.event.TrainSuccessWithoutSearchRequest
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getOrderHash
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPassengerCount
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPurchaseAmount
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.analytics.toAnalyticName
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType
import ru.ixrenia.pub.sdk.IxreNia

/**
 * Sends exactly one UserWay event per call; paymentType passes through unchanged except for the
 * gateline SBP value.
 */
fun sendUserWayTrainSuccessEvent(
    baseSearchRequest: UserWaySearchRequest?,
    paymentType: String,
    bookingResult: BookingResult,
    mtpConfigHolder: MtpConfigHolder?
) {
    val purchaseType: String = bookingResult.purchaseType.toString()
    val purchaseAmount: Double = bookingResult.getPurchaseAmount()
    val passengersCount: Int = bookingResult.getPassengerCount()
    val orderHash: String = bookingResult.getOrderHash()
    // The gateline SBP payment is reported under the common SBP analytics name
    val paymentTypeForSuccessScreen = if (paymentType == SBP_GATELINE) {
        PaymentType.SBP.toAnalyticName()
    } else {
        paymentType
    }
    // A null search request selects the event type without one. In both branches the extra params
    // are null when either the holder or its config is null.
    val baseEvent: BaseUserWayEvent = if (baseSearchRequest!= null) {
        TrainSuccess(
            baseSearchRequest = baseSearchRequest,
            paymentType = paymentTypeForSuccessScreen,
            purchaseType = purchaseType,
            purchaseAmount = purchaseAmount,
            passengersCount = passengersCount,
            orderId = orderHash,
            params = mtpConfigHolder?.mtpConfig?.extraAnalyticsParams,
        )
    } else {
        TrainSuccessWithoutSearchRequest(
            paymentType = paymentTypeForSuccessScreen,
            purchaseType = purchaseType,
            purchaseAmount = purchaseAmount,
            passengersCount = passengersCount,
            orderId = orderHash,
            params = mtpConfigHolder?.mtpConfig?.extraAnalyticsParams,
        )
    }
    UserWay.send(baseEvent)
}

fun sendIxreNiaTrainSuccessEvent(purchaseType: PurchaseType) {
    // The when has no else and must cover every PurchaseType, so a new purchase type will not
    // compile until it gets a campaign name here.
    val eventName = when (purchaseType) {
        PurchaseType.FULL -> "SuccessShowTrainPurchaseSecond"
        PurchaseType.BOOKING -> "SuccessShowTrainBookingSecond"
    }
    // The safe call skips the campaign when the SDK instance is null.
    IxreNia.sdk?.startCampaign(eventName)
}
