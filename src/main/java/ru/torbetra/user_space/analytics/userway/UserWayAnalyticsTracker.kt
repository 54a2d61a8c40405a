/*
 * Sends user-way events through the injected Analytics service, with one tracker instance per
 * screen scope.
 */
package ru.torbetra.user_space.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
class UserWayAnalyticsTracker @Inject constructor(
    private val analytics: Analytics
) {
    fun sendUserWayEvent(event: AbsUserWayEvent) {
        // Wraps the event's own type in EventType.UserWay and passes its name and parameter map
        // through unchanged.
        analytics.sendEvent(
            eventName = event.eventName,
            eventType = EventType.UserWay(event.eventType),
            params = event.paramsMap
        )
    }
}
