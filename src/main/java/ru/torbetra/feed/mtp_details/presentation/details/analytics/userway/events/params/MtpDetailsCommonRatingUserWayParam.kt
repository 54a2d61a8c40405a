/*
 * Turns an optional feedback rating into two analytics entries: the average rating and the review
 * count.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class MtpDetailsCommonRatingUserWayParam(private val rating: FeedbackRating?) {
    /**
     * A null rating still yields both keys, with 0.0 and 0, so the map always has exactly two
     * entries.
     */
    val paramsMap: Map<String, AnalyticsParam>
        get() = mapOf(
            "common_rating" to AnalyticsParam.Double((rating?.value?.value ?: 0.0).analyticsParam),
            "reviews_count" to AnalyticsParam.Int((rating?.reviewsCount ?: 0).analyticsParam)
        )
}
