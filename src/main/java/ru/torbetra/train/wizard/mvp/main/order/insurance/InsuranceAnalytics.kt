/*
 * Builds a TrainServices analytics event from a booking result and the user's search request, then
 * sends it through UserWay. The purchase amount and passenger count come from helper extensions on
 * BookingResult.
 */
package ru.torbetra.train.wizard.mvp.main.order.insurance

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainServices
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPassengerCount
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPurchaseAmount

fun sendUserWayTrainServicesEvent(
    userWaySearchRequest: UserWaySearchRequest,
    bookingResult: BookingResult,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
) {
    // The purchase type is sent in its toString form. mtpOfferAnalyticsParams is passed through
    // unchanged, including when it is null.
    UserWay.send(
        TrainServices(
            userWaySearchRequest,
            bookingResult.purchaseType.toString(),
            bookingResult.getPurchaseAmount(),
            bookingResult.getPassengerCount(),
            mtpOfferAnalyticsParams,
        ),
    )
}
