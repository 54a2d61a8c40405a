/*
 * User-way action event for a click on a filter shortcut. The pair from FilterIdUserWayParam
 * becomes its only param, with one instance per click.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.FilterIdUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class HotelsFilterClickUserWayEvent(
    filter: FilterIdUserWayParam,
) : AbsUserWayEvent(
    name = "hotels_filter_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(filter.paramValuePair)
)
