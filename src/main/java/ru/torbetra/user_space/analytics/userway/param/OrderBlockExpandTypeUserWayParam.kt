/*
 * Lists the two expand-button states, each sent under "expand_button_type" as either "expand" or
 * "hide".
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

enum class OrderBlockExpandTypeUserWayParam(
    private val type: String,
) : AnalyticEventParamValuePair {

    EXPAND(type = "expand"),
    HIDE(type = "hide");

    /**
     * Both entries share the same key, and only the value differs between them.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "expand_button_type" to AnalyticsParam.String(type.getAnalyticsParam())
}
