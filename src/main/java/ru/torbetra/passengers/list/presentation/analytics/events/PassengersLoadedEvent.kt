/*
 * Describes the page-type user-way event for a loaded passenger list, carrying the page name and
 * the passenger count as analytics parameters.
 */
package ru.torbetra.passengers.list.presentation.analytics.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class PassengersLoadedEvent(passengerCount: Int) : AbsUserWayEvent(
    name = "passengers_list",
    type = EventType.UserWay.Type.PAGE,
    params = mapOf(
        "page" to getAnalyticsParam("passengers_list"),
        "passenger_count" to getAnalyticsParam(passengerCount),
    ),
)
