/*
 * Wraps a chat identifier string as the chat_id analytics parameter. The pair is rebuilt each time
 * paramValuePair is read.
 */
package ru.torbetra.messenger.analytics.base.userway.parameter

import kotlin.Pair
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class ChatIdUserWayParam(private val value: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "chat_id" to value.analyticsParam
}
