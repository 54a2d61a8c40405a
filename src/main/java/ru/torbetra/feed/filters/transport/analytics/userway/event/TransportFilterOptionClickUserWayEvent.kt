/*
 * A tap on a quick option (option, check box, switch or radio) of the transport filters.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event

import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterOptionUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class TransportFilterOptionClickUserWayEvent(
    param: TransportFilterOptionUserWayParam,
) : AbsUserWayEvent(
    name = "offers_shortcut_change_click",
    type = EventType.UserWay.Type.ACTION,
    params = param.paramsMap,
)
