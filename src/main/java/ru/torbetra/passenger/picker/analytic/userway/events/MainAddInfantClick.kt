/*
 * Singleton action event for the main-page infant click. Its only param is page, set to main.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal object MainAddInfantClick : UserWayEvent(
    "main_add_infant_click",
    EventType.ACTION,
    mapOf("page" to AnalyticsParam.String("main"))
)
