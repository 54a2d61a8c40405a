/*
 * Provides a shared default for sending user-way events, so implementers only supply analytics.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent

interface UserWayAnalyticTracker {
    val analytics: Analytics

    fun sendUserWayEvent(event: AbsUserWayAnalyticEvent) {
        // The event's user-way type is wrapped in EventType.UserWay, while the name and params
        // pass through unchanged.
        analytics.send(
            event.eventName,
            EventType.UserWay(event.userWayEventType),
            event.params
        )
    }
}
