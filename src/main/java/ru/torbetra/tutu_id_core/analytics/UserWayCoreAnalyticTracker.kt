/*
 * Sends user-way events of the account core.
 */
package ru.torbetra.tutu_id_core.analytics

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

interface UserWayCoreAnalyticTracker {
    val analytics: Analytics

    /**
     * Forwards the event's name and parameter map, wrapping the event's own type in
     * EventType.UserWay; implementers only supply analytics.
     */
    fun sendUserWayEvent(event: AbsUserWayEvent) {
        analytics.sendEvent(
            eventName = event.eventName,
            eventType = EventType.UserWay(event.eventType),
            params = event.paramsMap,
        )
    }
}
