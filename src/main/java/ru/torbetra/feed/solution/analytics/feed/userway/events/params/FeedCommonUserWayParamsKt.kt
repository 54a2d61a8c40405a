/*
 * Derives the shared event parameters from a feed analytics state. The dates are copied from the
 * search params, and the route type is mapped one-to-one onto the analytics enum. The passenger
 * count is the size of the voyager list returned for the given feed type.
 */
@file:JvmName("FeedCommonUserWayParamsKt")

package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.analytics.common.userway.events.params.TravelDatesUserWayAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.RouteType

fun ProductFeedAnalyticsState.asCommonUserWayParams(feedType: FeedType): FeedCommonUserWayParams {
    return FeedCommonUserWayParams(
        dates = TravelDatesUserWayAnalyticParam(
            searchParams.date,
            searchParams.returnDate
        ),
        routeType = when (searchParams.routeType) {
            RouteType.ONE_WAY -> RouteTypeUserWayParam.ONEWAY
            RouteType.ROUND_TRIP -> RouteTypeUserWayParam.ROUNDTRIP
        },
        passengersCount = searchParams.voyagers.getVoyagersList(feedType).size
    )
}
