/*
 * Mixin for sending an event: the default method passes the event's name and params to analytics
 * as a standard event, so implementers only supply analytics.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent

interface AppMetricaAnalyticTracker {
    val analytics: Analytics

    fun sendAppMetricaEvent(event: AbsAppMetricaAnalyticEvent) {
        analytics.send(event.eventName, EventType.Standard, event.params)
    }
}
