/*
 * Defines the select_seats_click action event. Its only param is the pair the seat type param
 * object supplies, so the key and value format live in TrainTicketsHopeSeatTypeUserWayParam.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway.event

import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.params.TrainTicketsHopeSeatTypeUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class TrainTicketsHopeSeatTypeChooseUserWayEvent(
    seatType: TrainTicketsHopeSeatTypeUserWayParam
) : AbsUserWayEvent(
    name = "select_seats_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        seatType.paramValuePair
    )
)
