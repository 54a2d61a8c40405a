/*
 * Carries a case update type as free text and reports it under the "update_type" key. The bubble
 * enum, by contrast, limits values to a fixed set.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Any string is accepted as it is, because nothing here checks or normalises it.
 */
@JvmInline
internal value class OrderCaseUpdateTypeUserWayParam(
    private val updateType: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "update_type" to AnalyticsParam.String(updateType.getAnalyticsParam())
}
