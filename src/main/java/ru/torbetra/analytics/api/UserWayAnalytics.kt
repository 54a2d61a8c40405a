/*
 * Lets an implementer send user-way events through its own Analytics instance, merging each
 * event's parameters with optional default parameters.
 */
package ru.torbetra.analytics.api

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

interface UserWayAnalytics {
    val analytics: Analytics

    fun getDefaultParams(currentParams: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> = mapOf()

    /**
     * Map addition lets a default param overwrite an event param with the same key; the default
     * getDefaultParams adds nothing.
     */
    fun sendEvent(event: AbsUserWayEvent) {
        analytics.sendEvent(
            event.eventName,
            EventType.UserWay(event.eventType),
            event.paramsMap + getDefaultParams(event.paramsMap)
        )
    }
}
