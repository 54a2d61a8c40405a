package ru.torbetra.train.seats.analytics.events.carselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Тап на кнопку "Назад"
 */
object PreviousStepClickUserWayEvent : AbsUserWayEvent(
    name = "train_previous_step_click",
    type = EventType.UserWay.Type.ACTION,
)
