/*
 * Wraps the name of a UI element as an analytics key–value pair under the key "element_name".
 */
package ru.torbetra.messenger.analytics.chat.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class ChatButtonNameUserWayParam(
    private val value: String,
) : AnalyticEventParamValuePair {

    /**
     * The stored text goes through getAnalyticsParam before it is wrapped as a string parameter.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "element_name" to AnalyticsParam.String(value.getAnalyticsParam())
    }
}
