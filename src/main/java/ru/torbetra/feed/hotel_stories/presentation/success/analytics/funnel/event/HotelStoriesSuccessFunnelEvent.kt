/*
 * Defines a fixed funnel analytics event that reports a hotel id and a page.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.analytics.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Both arguments go through getAnalyticsParam under the keys hotel_id and page; the event name and
 * APPSFLYER type never change.
 */
internal class HotelStoriesSuccessFunnelEvent(
    hotelGeoId: String,
    page: String
) : AbsFunnelEvent(
    name = "hotelsguestsphotos.editoraddanother",
    params = mapOf(
        "hotel_id" to getAnalyticsParam(value = hotelGeoId),
        "page" to getAnalyticsParam(value = page),
    ),
    funnelType = EventType.Funnel.Type.APPSFLYER,
)
