/*
 * Thin wrappers that each build one train-flow analytics event and pass it to UserWay.send.
 * Callers supply the search request or the MTP parameters, and the no-argument events take nothing
 * from the caller. The MTP modal event always gets the fixed "train_success" string along with the
 * caller's name, type, search id and parameters.
 */
@file:JvmName("UserWayAnalyticsHelperKt")

package ru.torbetra.train.core.utils

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.MtpModalEvent
import ru.torbetra.analytics.api.event.TrainPassengers
import ru.torbetra.analytics.api.event.TrainSeats
import ru.torbetra.analytics.api.event.TrainSuccessChooseDate
import ru.torbetra.analytics.api.event.TrainSuccessLoaded
import ru.torbetra.analytics.api.event.TrainTariff
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * mtpOfferAnalyticsParams may be null and is passed to TrainSeats unchanged.
 */
fun sendUserWayTrainSeatsEvent(
    searchRequest: UserWaySearchRequest,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
) {
    UserWay.send(TrainSeats(searchRequest, mtpOfferAnalyticsParams))
}

fun sendUserWayTrainTariffEvent(searchRequest: UserWaySearchRequest) {
    UserWay.send(TrainTariff(searchRequest))
}

fun sendUserWayTrainPassengersEvent(searchRequest: UserWaySearchRequest) {
    UserWay.send(TrainPassengers(searchRequest))
}

fun sendTrainSuccessLoadedAnalytics() {
    UserWay.send(TrainSuccessLoaded())
}

fun sendSuccessChooseDateAnalytics() {
    UserWay.send(TrainSuccessChooseDate())
}

fun sendTrainSuccessMtpInfoEvent(
    eventName: String,
    eventType: MtpModalEvent.MtpEventType,
    searchId: String?,
    analyticsParams: Map<NonEmptyString, AnalyticsParam>,
) {
    UserWay.send(MtpModalEvent(eventName, searchId, "train_success", eventType, analyticsParams))
}
