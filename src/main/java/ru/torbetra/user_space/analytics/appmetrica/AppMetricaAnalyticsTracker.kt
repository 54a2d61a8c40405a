/*
 * Forwards any AbsAppMetricaEvent to the injected Analytics, passing its eventName and the
 * parameters from getParams().
 */
package ru.torbetra.user_space.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
class AppMetricaAnalyticsTracker @Inject constructor(
    private val analytics: Analytics
) {
    fun sendAppMetricaEvent(event: AbsAppMetricaEvent) {
        // Every event goes out as EventType.Standard; this tracker never picks another type.
        analytics.sendEvent(event.eventName, eventType = EventType.Standard, params = event.params)
    }
}
