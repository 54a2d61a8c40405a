/*
 * Singleton action event for the main-page adults click. It carries page main itself because it is
 * sent outside VoyagersPickerUserWayAnalytics.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal object MainAddAdultsClick : UserWayEvent(
    "main_add_adults_click",
    EventType.ACTION,
    mapOf("page" to AnalyticsParam.String("main"))
)
