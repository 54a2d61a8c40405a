/*
 * Provides top-level helpers for bus booking screens that each build one analytics event and pass
 * it to UserWay.send, returning whatever send returns. They hold no state, and each call is
 * independent of the others.
 */
package ru.torbetra.bus_core.utils

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.BusDetails
import ru.torbetra.analytics.api.event.BusRefundRules
import ru.torbetra.analytics.api.event.BusRouteDetailsErrorShown
import ru.torbetra.analytics.api.event.BusRouteDetailsShow
import ru.torbetra.analytics.api.event.BusSeats
import ru.torbetra.analytics.api.event.ErrorId
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

/**
 * The request and the price go into the BusDetails event as they are.
 */
fun sendUserWayBusDetailsEvent(
    searchRequest: UserWaySearchRequest,
    price: String
) = UserWay.send(
    BusDetails(
        searchRequest,
        price
    )
)

fun sendUserWayBusRouteDetailsShowEvent(tariffType: String) = UserWay.send(BusRouteDetailsShow(tariffType))

fun sendUserWayBusSeatsEvent(
    searchRequest: UserWaySearchRequest,
    tariffType: String
) = UserWay.send(
    BusSeats(
        searchRequest,
        tariffType
    )
)

fun sendUserWayBusRefundRulesEvent(tariffType: String, block: String) =
    UserWay.send(BusRefundRules(tariffType, block))

/**
 * Only search_id, departureDate, mtpOfferId and segmentOrder are taken from the request, in that
 * order, together with the error id.
 */
fun sendUserWayBusErrorShownEvent(
    searchRequest: UserWaySearchRequest,
    errorId: ErrorId
) = UserWay.send(
    BusRouteDetailsErrorShown(
        searchRequest.search_id,
        searchRequest.departureDate,
        searchRequest.mtpOfferId,
        searchRequest.segmentOrder,
        errorId
    )
)
