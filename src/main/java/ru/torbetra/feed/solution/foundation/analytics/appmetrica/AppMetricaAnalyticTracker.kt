/*
 * Sends AppMetrica events with the tracker's own parameters added; on a shared key the
 * tracker's parameter wins.
 */
package ru.torbetra.feed.solution.foundation.analytics.appmetrica

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

interface AppMetricaAnalyticTracker {
    val analytics: Analytics

    val additionalEventParams: Map<String, AnalyticsParam>
        get() = emptyMap()

    fun sendAppMetricaEvent(event: AbsAppMetricaEvent) {
        analytics.sendEvent(event.eventName, EventType.Standard, event.params + additionalEventParams)
    }
}
