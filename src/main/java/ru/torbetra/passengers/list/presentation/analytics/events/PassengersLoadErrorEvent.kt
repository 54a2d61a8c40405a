/*
 * Describes the special user-way event sent when the passenger list fails to load, tagged with the
 * passengers_list page parameter.
 */
package ru.torbetra.passengers.list.presentation.analytics.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class PassengersLoadErrorEvent : AbsUserWayEvent(
    name = "passengers_list_error",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "page" to getAnalyticsParam("passengers_list"),
    ),
)
