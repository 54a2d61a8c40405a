/*
 * Reports a click on the partner sorting control as a user-way action; the chosen sorting,
 * converted by asUserWayParam, goes under sorting_type, the event's only param.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway.event

import ru.torbetra.feed.hotel_reviews.analytics.asUserWayParam
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class HotelsFeedbackPartnerSortClickUserWayEvent(sorting: HotelReviewsSorting) : AbsUserWayEvent(
    eventName = "hotels_feedback_partner_sort_click",
    eventType = EventType.UserWay.Type.ACTION,
    params = mapOf("sorting_type" to sorting.asUserWayParam())
)
