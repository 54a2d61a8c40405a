/*
 * Wraps one analytics key/value pair as an AnalyticEventParamValuePair; the secondary constructor
 * builds it from review tags.
 */
package ru.torbetra.feed.review_tags.analytics.userway.event.params

import ru.torbetra.feed.review_tags.domain.model.HotelReviewTag
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class TagsFilterFieldsAvailableUserWayParam(
    override val paramValuePair: Pair<String, AnalyticsParam>,
) : AnalyticEventParamValuePair {

    /**
     * Puts the tag names, in list order and with duplicates kept, under filters_list_available; an
     * empty tag list still sends the key with an empty list.
     */
    constructor(tags: List<HotelReviewTag>) : this(
        Pair(
            "filters_list_available",
            tags.map { tag -> tag.name.value }.analyticsParam,
        ),
    )
}
