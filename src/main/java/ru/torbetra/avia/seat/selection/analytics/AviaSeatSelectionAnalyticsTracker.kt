/*
 * Sends seat-selection user-way events through the shared Analytics service. Each event's own
 * parameters are merged with the screen-wide base parameters, and its type is wrapped in
 * EventType.UserWay.
 */
package ru.torbetra.avia.seat.selection.analytics

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.analytics.userway.AviaSeatSelectionUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
internal class AviaSeatSelectionAnalyticsTracker @Inject constructor(
    private val analytics: Analytics,
    private val baseAnalyticsParamsConfig: AviaSeatSelectionBaseAnalyticsParamsConfig
) {
    private val baseAnalyticsParams by lazy { baseAnalyticsParamsConfig.baseAnalyticsParams }

    fun sendEvent(event: AviaSeatSelectionUserWayEvent) {
        // The base params are added last, so when a key appears in both maps the base value
        // overrides the event's value.
        val eventParams = event.params + baseAnalyticsParams
        analytics.sendEvent(
            eventName = event.name,
            eventType = EventType.UserWay(event.type),
            params = eventParams
        )
    }
}
