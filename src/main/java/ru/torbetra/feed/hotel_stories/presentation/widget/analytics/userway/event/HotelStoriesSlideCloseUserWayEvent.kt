/*
 * Defines the ACTION user-way event hotels_guests_slide_close_click, sent when a story slide is
 * closed.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Unlike the click and shown events, this one sends no block key. The map's value type is fixed to
 * AnalyticsParam, while its values come from both String and Int receivers. As a result, position
 * and cards_count are sent from the raw Int values.
 */
class HotelStoriesSlideCloseUserWayEvent(
    hotelGeoId: String,
    cardCategory: String,
    position: Int,
    cardsCount: Int,
    page: String
) : AbsUserWayEvent(
    name = "hotels_guests_slide_close_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf<String, AnalyticsParam>(
        "page" to page.getAnalyticsParam(),
        "hotel_id" to hotelGeoId.getAnalyticsParam(),
        "card_category" to cardCategory.getAnalyticsParam(),
        "position" to position.getAnalyticsParam(),
        "cards_count" to cardsCount.getAnalyticsParam()
    )
)
