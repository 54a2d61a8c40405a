/*
 * Sends the UserWay TrainFinal event from a top-level function. The JvmName lets Java callers
 * reach it through a ConfirmationAnalyticsKt class instead of the default class name derived from
 * the file.
 */
@file:JvmName("ConfirmationAnalyticsKt")

package ru.torbetra.train.wizard.mvp.main.order.confirmation

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainFinal
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * bookingUpsaleAvailable is reported as isAvailableUpleadBlock. Unlike ConfirmationAnalyticsImpl,
 * this function has no fallback, so the caller must pass a non-null search request.
 */
fun sendUserWayTrainFinalEvent(
    userWaySearchRequest: UserWaySearchRequest,
    bookingUpsaleAvailable: Boolean,
    purchaseAmount: Double,
    passengerCount: Int,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?
) {
    UserWay.send(
        TrainFinal(
            searchRequest = userWaySearchRequest,
            bookingUpsaleAvailable = bookingUpsaleAvailable,
            purchaseAmount = purchaseAmount,
            passengerCount = passengerCount,
            mtpOfferAnalyticsParams = mtpOfferAnalyticsParams
        )
    )
}
