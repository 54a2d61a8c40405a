/*
 * Defines the SPECIAL user-way event hotels_guests_slide_shown, sent when a story slide is
 * displayed.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Its params use the same five keys as the slide close event, so a shown slide and its close can
 * be matched by card_category and position. As in that event, there is no block key, and the
 * explicit AnalyticsParam value type covers both the String and Int entries.
 */
class HotelStoriesSlideShownUserWayEvent(
    hotelGeoId: String,
    cardCategory: String,
    position: Int,
    cardsCount: Int,
    page: String
) : AbsUserWayEvent(
    name = "hotels_guests_slide_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf<String, AnalyticsParam>(
        "page" to page.getAnalyticsParam(),
        "hotel_id" to hotelGeoId.getAnalyticsParam(),
        "card_category" to cardCategory.getAnalyticsParam(),
        "position" to position.getAnalyticsParam(),
        "cards_count" to cardsCount.getAnalyticsParam()
    )
)
