/*
 * A closed set of chat blocks reported under the analytics key "block". Each nested object
 * supplies its own fixed literal, so callers pick a block by object instead of passing free text.
 */
package ru.torbetra.messenger.analytics.chat.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal sealed class ChatErrorBlockUserWayParam(private val value: String) : AnalyticEventParamValuePair {

    /**
     * For example, Feedback yields "block" paired with "feedback".getAnalyticsParam().
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "block" to AnalyticsParam.String(value.getAnalyticsParam())
    }

    data object Messages : ChatErrorBlockUserWayParam("messages")
    data object Feedback : ChatErrorBlockUserWayParam("feedback")
    data object Chat : ChatErrorBlockUserWayParam("chat")
}
