/*
 * Builds the analytics parameter keyed page from a plain page name.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PageUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Any string is accepted here, including an empty one. PageAnalyticValue.asUserWayParam passes
     * in its wrapped name.
     */
    constructor(page: String) : this(
        "page" to page.getAnalyticsParam()
    )
}
