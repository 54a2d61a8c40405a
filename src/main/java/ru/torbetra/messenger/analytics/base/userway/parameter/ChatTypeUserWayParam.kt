/*
 * Wraps a chat type string as the chat_type parameter. The tracker creates one only when the
 * provider returns a non-null chat type.
 */
package ru.torbetra.messenger.analytics.base.userway.parameter

import kotlin.Pair
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class ChatTypeUserWayParam(private val value: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "chat_type" to value.analyticsParam
}
