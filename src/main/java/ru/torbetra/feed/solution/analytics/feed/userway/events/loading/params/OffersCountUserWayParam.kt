/*
 * Wraps the number of offers as an Int so it can be reported as one named analytics parameter of a
 * user-way loading event.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OffersCountUserWayParam(
    private val count: Int,
) : AnalyticEventParamValuePair {

    /**
     * Zero is reported like any other count.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        "offers_count" to getAnalyticsParam(count)
}
