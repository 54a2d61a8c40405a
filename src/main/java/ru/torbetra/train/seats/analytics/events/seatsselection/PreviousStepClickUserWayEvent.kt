/*
 * Defines a singleton ACTION event, train_previous_step_click, which carries no parameters and is
 * shared by every use.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object PreviousStepClickUserWayEvent : AbsUserWayEvent(
    name = "train_previous_step_click",
    type = EventType.UserWay.Type.ACTION
)
