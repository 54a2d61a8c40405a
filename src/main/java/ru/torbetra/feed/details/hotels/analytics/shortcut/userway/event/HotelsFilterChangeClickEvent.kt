/*
 * User-way action event for changing a filter option. The filter id pair becomes its only param,
 * and the action id string is sent exactly as written.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.FilterIdUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class HotelsFilterChangeClickEvent(
    filter: FilterIdUserWayParam,
) : AbsUserWayEvent(
    name = "hotels_filter_changed_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(filter.paramValuePair)
)
