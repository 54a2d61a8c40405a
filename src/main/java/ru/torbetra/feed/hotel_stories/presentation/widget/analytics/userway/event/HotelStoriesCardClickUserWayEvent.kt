/*
 * Defines the ACTION user-way event hotels_guests_feed_category_click for a tap on a story card
 * category. Its params hold the page, a fixed block value of details, the hotel geo id under the
 * hotel_id key, and the card category.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class HotelStoriesCardClickUserWayEvent(
    hotelGeoId: String,
    cardCategory: String,
    page: String
) : AbsUserWayEvent(
    name = "hotels_guests_feed_category_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "page" to page.getAnalyticsParam(),
        "block" to "details".getAnalyticsParam(),
        "hotel_id" to hotelGeoId.getAnalyticsParam(),
        "card_category" to cardCategory.getAnalyticsParam(),
    )
)
