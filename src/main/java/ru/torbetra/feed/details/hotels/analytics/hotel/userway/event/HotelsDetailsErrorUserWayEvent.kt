/*
 * Page-type user-way event reporting an error on the hotel details page.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.ErrorAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.ErrorIdAnalyticUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * ErrorIdAnalyticUserWayParam turns the error value into the single id parameter, so each reported
 * error needs a new instance.
 */
class HotelsDetailsErrorUserWayEvent(error: ErrorAnalyticValue) : AbsUserWayEvent(
    name = "hotels_details_error",
    type = EventType.UserWay.Type.PAGE,
    params = mapOf(
        ErrorIdAnalyticUserWayParam(error).paramValuePair
    )
)
