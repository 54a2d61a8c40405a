/*
 * Builds the analytics key-value pair that reports which review topic filters are available, so it
 * can be passed wherever an AnalyticEventParamValuePair is expected.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway.event.params

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class TopicFilterFieldsAvailableUserWayParam(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Tag order and duplicates carry through to the list, and an empty list is still passed to
     * analyticsParam.
     */
    constructor(tags: List<HotelReviewTopic>) : this(
        paramValuePair = "filters_list_available" to tags
            .map { it.filter }
            .analyticsParam
    )
}
