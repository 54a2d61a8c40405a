/*
 * Wraps a Page from the analytics API as the page parameter, with the Page's analyticsValue as the
 * string value.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PageUserWayParam(
    private val page: Page,
) : AnalyticEventParamValuePair {
    /**
     * The pair is built anew on every read from the wrapped Page.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "page" to page.analyticsValue.getAnalyticsParam()
}
