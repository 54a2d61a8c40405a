/*
 * Base for user-way analytics events: an event name, a user-way event type and a string-keyed map
 * of parameter values. params defaults to an empty map, so events that need no parameters can omit
 * the argument.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.EventType

abstract class AbsUserWayAnalyticEvent(
    val eventName: String,
    eventType: EventType.UserWay.Type,
    val params: Map<String, Any> = emptyMap(),
) {
    /**
     * The type is taken as a plain constructor parameter and stored under the name
     * userWayEventType.
     */
    val userWayEventType: EventType.UserWay.Type = eventType
}
