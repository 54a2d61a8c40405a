/*
 * Reports a caller-chosen source string under "event_source", the same key that the sender-type
 * parameter writes.
 */
package ru.torbetra.messenger.analytics.chat.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class ChatSourceUserWayParam(
    private val value: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "event_source" to AnalyticsParam.String(value.getAnalyticsParam())
    }
}
