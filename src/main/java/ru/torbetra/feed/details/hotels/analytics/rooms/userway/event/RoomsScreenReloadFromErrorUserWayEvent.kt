/*
 * Builds an ACTION event for tapping refresh on the rooms screen after an error. It pairs the
 * caller's error id with the page parameter for the hotel rooms page.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The page entry comes second, so it replaces errorId when asUserWayParam returns a pair with the
 * same key.
 */
class RoomsScreenReloadFromErrorUserWayEvent(
    errorId: Pair<String, AnalyticsParam>
) : AbsUserWayEvent(
    name = "hotels_details_refresh_tap",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        errorId,
        PageAnalyticValue.hotelRooms.asUserWayParam().paramValuePair
    )
)
