/*
 * Defines the SPECIAL hotels_rating_feedback_show event with page, review count and user rating
 * fields.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The page pair comes first, so a later pair using the page key would replace the page value. The
 * order is otherwise the order of the arguments.
 */
class HotelsRatingFeedbackShowUserWayEvent(
    reviewCount: Pair<String, AnalyticsParam>,
    commonRatingUser: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_rating_feedback_show",
    type = EventType.UserWay.Type.SPECIAL,
    params =
    mapOf(
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
        reviewCount,
        commonRatingUser,
    ),
)
