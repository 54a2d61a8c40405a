/*
 * Defines the parameterless modal_hope_close action event for closing the hope screen with its
 * cross.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class TrainTicketsHopeScreenCloseClickUserWayEvent : AbsUserWayEvent(
    name = "modal_hope_close",
    type = EventType.UserWay.Type.ACTION
)
