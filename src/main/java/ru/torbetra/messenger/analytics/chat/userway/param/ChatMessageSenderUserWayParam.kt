/*
 * A closed set of message sender kinds reported under the key "event_source", which is the same
 * key ChatSourceUserWayParam writes.
 */
package ru.torbetra.messenger.analytics.chat.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal sealed class ChatMessageSenderUserWayParam constructor(
    private val value: String,
) : AnalyticEventParamValuePair {

    /**
     * For example, Operator yields "event_source" paired with "operator".getAnalyticsParam().
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "event_source" to AnalyticsParam.String(value.getAnalyticsParam())
    }

    /**
     * Data objects compare equal only to themselves and print their own name.
     */
    data object User : ChatMessageSenderUserWayParam("user")
    data object Operator : ChatMessageSenderUserWayParam("operator")
    data object Bot : ChatMessageSenderUserWayParam("bot")
    data object System : ChatMessageSenderUserWayParam("system")
    data object Unknown : ChatMessageSenderUserWayParam("unknown")
}
