/*
 * Holds a chat message identifier and reports it under the analytics key "message_id".
 */
package ru.torbetra.messenger.analytics.chat.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class ChatMessageIdUserWayParam(
    private val value: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "message_id" to AnalyticsParam.String(value.getAnalyticsParam())
    }
}
