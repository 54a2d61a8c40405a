/*
 * Wraps a SearchId as the "search_id" analytics pair; the value sent is the id's nonEmptyValue,
 * not the SearchId itself.
 */
package ru.torbetra.new_search.analytics.user_way.params

import kotlin.Pair
import kotlin.jvm.JvmInline

import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class SearchIdUserWayParam(private val searchId: SearchId) : AnalyticEventParamValuePair {

    /**
     * Computed on every call from the held SearchId, so nothing is cached.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "search_id" to searchId.nonEmptyValue.value.analyticsParam
    }
}
