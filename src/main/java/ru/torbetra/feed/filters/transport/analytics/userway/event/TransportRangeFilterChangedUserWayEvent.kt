/*
 * A change of a range slider of the transport filters.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event

import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterValuesRangeUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Logs a range-slider change as offers_shortcut_change_click, the same event name that a
 * quick-option tap uses, with the params that the range param object supplies.
 */
class TransportRangeFilterChangedUserWayEvent(
    param: TransportFilterValuesRangeUserWayParam,
) : AbsUserWayEvent(
    name = "offers_shortcut_change_click",
    type = EventType.UserWay.Type.ACTION,
    params = param.paramsMap,
)
