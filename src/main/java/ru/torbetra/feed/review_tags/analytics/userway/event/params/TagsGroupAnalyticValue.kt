/*
 * Builds the "block" analytics pair that says which tag group an event is about.
 */
package ru.torbetra.feed.review_tags.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class TagsGroupAnalyticValue(
    override val paramValuePair: Pair<String, AnalyticsParam>,
) : AnalyticEventParamValuePair {

    /**
     * Expects the already-mapped group string; for example, NEGATIVE becomes "negative" in
     * TagsGroupUserWayParams, giving block -> "negative".
     */
    constructor(block: String) : this(
        Pair("block", block.analyticsParam),
    )
}
