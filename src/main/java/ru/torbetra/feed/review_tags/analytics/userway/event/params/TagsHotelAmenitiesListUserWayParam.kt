/*
 * Builds the hotel_amenities_list analytics pair from a list of review tags.
 */
package ru.torbetra.feed.review_tags.analytics.userway.event.params

import ru.torbetra.feed.review_tags.domain.model.HotelReviewTag
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class TagsHotelAmenitiesListUserWayParam(
    override val paramValuePair: Pair<String, AnalyticsParam>,
) : AnalyticEventParamValuePair {

    /**
     * Records each tag's group rather than its name, one entry per tag and in order, so two
     * positive tags and one negative give ["positive", "positive", "negative"].
     */
    constructor(tags: List<HotelReviewTag>) : this(
        Pair(
            "hotel_amenities_list",
            tags.map { tag -> tag.group.analyticsValue }.analyticsParam,
        ),
    )
}
