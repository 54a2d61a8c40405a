/*
 * Wraps an appeal id string and reports it unchanged under the "case_id" key.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * As a value class it usually adds no object around the string, but it is boxed when used as
 * AnalyticEventParamValuePair.
 */
@JvmInline
internal value class OrderAppealIdUserWayParam(
    private val id: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "case_id" to AnalyticsParam.String(id.getAnalyticsParam())
}
