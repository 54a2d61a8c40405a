package ru.torbetra.feed.hotel_stories.presentation.promo.analytics.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Событие старта редактирования.
 *
 * @param hotelGeoId ID отеля.
 * @param page страница-источник запуска экрана.
 */
internal class HotelStoriesPromoUserStartFunnelEvent(
    hotelGeoId: String,
    page: String,
) : AbsFunnelEvent(
    name = "hotelsguestsphotos.editorstart",
    params = mapOf(
        "hotel_id" to hotelGeoId.analyticsParam,
        "page" to page.analyticsParam,
    ),
    funnelType = EventType.Funnel.Type.APPSFLYER,
)
