/*
 * The default sendEvent passes an event to the implementer's Analytics as a Standard event, and
 * implementers add extra params by overriding getDefaultParams.
 */
package ru.torbetra.analytics.api

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.Analytics as SolutionAnalytics

interface AppMetricaAnalytics {
    val analytics: SolutionAnalytics

    fun sendEvent(event: AbsAppMetricaEvent) {
        // Map plus lets the defaults overwrite the event's own params on a key clash.
        analytics.sendEvent(event.eventName, EventType.Standard, event.params + getDefaultParams(event.params))
    }

    fun getDefaultParams(currentParams: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> = emptyMap()
}
