/*
 * Wraps the common rating as a single analytics key-value pair under "common_rating".
 */
package ru.torbetra.feed.hotel_reviews.analytics.param

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The primary constructor is private, so every instance goes through the Double? constructor and
 * keeps that key; a rating of 4.5 becomes a 4.5 parameter.
 */
@JvmInline
value class CommonRatingUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>,
) : AnalyticEventParamValuePair {

    // A missing rating is reported as 0.0
    constructor(rating: Double?) : this(
        "common_rating" to (rating ?: 0.0).getAnalyticsParam(),
    )
}
