/*
 * A user-way event built at run time from a name, a type and ready typed params.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

open class UserWayEvent(
    eventName: String,
    type: EventType,
    params: Map<String, AnalyticsParam>,
) : BaseUserWayEvent(eventName, type) {
    init {
        addParametersMap(params)
    }
}
