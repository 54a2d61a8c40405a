package ru.torbetra.train.seats.analytics.events.carselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Загрузка выбора искомого вагона
 */
object CategoryLoadUserWayEvent : AbsUserWayEvent(
    name = "train_category_load",
    type = EventType.UserWay.Type.PAGE,
)
