/*
 * Defines the SPECIAL event sent when the rating and feedback block is shown on hotel details. It
 * carries the page, a review count and a common rating.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The entries are ordered page, review count, rating. A duplicate key among the pairs keeps only
 * the value from the last pair that carries it.
 */
class HotelsRatingFeedbackBlockShowUserWayEvent(
    reviewCount: Pair<String, AnalyticsParam>,
    commonRating: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_rating_feedback_block_show",
    type = EventType.UserWay.Type.SPECIAL,
    params =
    mapOf(
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
        reviewCount,
        commonRating,
    ),
)
