/*
 * Wraps a review count as a single analytics key-value pair under "reviews_count".
 */
package ru.torbetra.feed.hotel_reviews.analytics.param

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Only the Int? constructor is public, so the key can't be changed; a count of 12 stays 12, while
 * null and 0 both report 0.
 */
@JvmInline
value class ReviewCountAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    // A missing count is reported as 0
    constructor(reviewsCount: Int?) : this(
        "reviews_count" to (reviewsCount ?: 0).getAnalyticsParam()
    )
}
