/*
 * Sends funnel events to the funnel each one names.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

interface FunnelAnalyticTracker {
    val analytics: Analytics

    /**
     * Passes the event's name and params unchanged and wraps its funnelType in EventType.Funnel,
     * so an event built without a type goes to the COMMON funnel.
     */
    fun sendFunnelEvent(event: AbsFunnelEvent) {
        analytics.send(event.name, EventType.Funnel(event.funnelType), event.params)
    }
}
