/*
 * Singleton action event for the main-page child click, carrying its own page param like the other
 * main-click objects.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal object MainAddChildClick : UserWayEvent(
    "main_add_child_click",
    EventType.ACTION,
    mapOf("page" to AnalyticsParam.String("main"))
)
