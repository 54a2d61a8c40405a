/*
 * Holds a chat message identifier and reports it under the analytics key "message_id".
 */
package ru.torbetra.messenger.analytics.chat.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The constructor is private, so instances can only be created from code inside this class.
 */
internal class ChatMessageIdUserWayParam private constructor(
    private val value: String,
) : AnalyticEventParamValuePair {

    override fun getParamValuePair(): Pair<String, AnalyticsParam> {
        return "message_id" to AnalyticsParam.String(value.getAnalyticsParam())
    }
}
