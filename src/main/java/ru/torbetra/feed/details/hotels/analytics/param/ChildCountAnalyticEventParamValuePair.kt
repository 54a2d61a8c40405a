/*
 * Builds the child_count analytics parameter from the number of children.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the child_count pair; the private constructor fixes the key.
 */
@JvmInline
value class ChildCountAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Takes a count, not the children; SearchParamsAnalyticEventParamsMap passes the size of the
     * children list, so a search with no children reports 0.
     */
    constructor(childCount: Int) : this(
        "child_count" to childCount.getAnalyticsParam()
    )
}
