/*
 * Gives implementers a default funnel-event sender: the event's name and params go to
 * analytics.send, and its type is wrapped as a funnel event type.
 */
package ru.torbetra.tutu_id_core.analytics

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_core.analytics.funnel.AbsFunnelAnalyticEvent
import ru.torbetra.foundation.solution.analytics.EventType

interface FunnelCoreAnalyticTracker {

    val analytics: Analytics

    fun sendFunnelEvent(event: AbsFunnelAnalyticEvent) {
        analytics.send(
            event = event.eventName,
            type = EventType.Funnel(event.type),
            params = event.params
        )
    }
}
