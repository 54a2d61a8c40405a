/*
 * Defines the change_passengers_count_click action event, which records under block whether the
 * passenger count was raised or lowered.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway.event

import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopePassengersChangeAction
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TrainTicketsHopeChangePassengersUserWayEvent(
    action: TrainTicketsHopePassengersChangeAction
) : AbsUserWayEvent(
    name = "change_passengers_count_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to when (action) {
            /**
             * The when is an expression and must be exhaustive, so a new
             * TrainTicketsHopePassengersChangeAction value will not compile until it gets a branch
             * here.
             */
            TrainTicketsHopePassengersChangeAction.INCREASE -> "plus".analyticsParam
            TrainTicketsHopePassengersChangeAction.DECREASE -> "minus".analyticsParam
        }
    )
)
