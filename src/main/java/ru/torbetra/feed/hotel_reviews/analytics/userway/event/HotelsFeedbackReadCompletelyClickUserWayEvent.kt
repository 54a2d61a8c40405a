/*
 * Reports that a review was opened in full as a user-way action whose params are fixed once the
 * object is built.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelsFeedbackReadCompletelyClickUserWayEvent(
    position: Int?,
    rating: RatingValue?,
    reviewsSource: String
) : AbsUserWayEvent(
    eventType = EventType.UserWay.Type.ACTION,
    eventName = "hotels_feedback_read_completely_click",
    params = buildMap<String, AnalyticsParam> {
        /**
         * partner is always present; position and common_rating appear only for non-null
         * arguments, so with both null the map holds just one key.
         */
        put("partner", reviewsSource.analyticsParam)
        position?.let { put("position", it.analyticsParam) }
        rating?.let { put("common_rating", it.value.analyticsParam) }
    }
)
