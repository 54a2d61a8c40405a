/*
 * Defines the "favs_heart_click" user-way action event, whose fields map holds exactly one entry
 * built from the given favourite-state pair.
 */
package ru.torbetra.feed.details.hotels.analytics.favourite.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.FavsElementStateUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The constructor is private, so instances can only be created from inside this class.
 */
internal class FavouriteWidgetClickUserWayEvent(
    favsState: FavsElementStateUserWayParam,
) : AbsUserWayEvent(
    name = "favs_heart_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(favsState.paramValuePair)
)
