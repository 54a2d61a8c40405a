/*
 * Sends user-way analytics events and can add chat-wide parameters read from
 * AnalyticParamsProvider. send builds one map: the base parameters first, then the event's own
 * parameters. A key in the event therefore overrides chat_id or chat_type. Base parameters are
 * looked up again on every send, so they follow the provider's current chat.
 */
package ru.torbetra.messenger.analytics.base.userway

import javax.inject.Inject
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider
import ru.torbetra.messenger.analytics.base.userway.parameter.ChatIdUserWayParam
import ru.torbetra.messenger.analytics.base.userway.parameter.ChatTypeUserWayParam

@SolutionScope
class UserWayAnalyticsTracker @Inject constructor(
    private val analytics: Analytics,
    private val analyticParamsProvider: AnalyticParamsProvider
) {

    /**
     * Collects at most two entries, chat_id then chat_type, and LinkedHashMap keeps that order.
     * The map is empty when the provider knows neither value.
     */
    private fun getBaseAnalyticParams(): Map<String, AnalyticsParam> {
        val pairs = arrayOf(
            analyticParamsProvider.chatId?.let { ChatIdUserWayParam(it.value.value) }?.paramValuePair,
            analyticParamsProvider.chatType?.value?.let { ChatTypeUserWayParam(it) }?.paramValuePair
        )
        // Parameters without a known value are left out
        val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        for (pair in pairs) {
            if (pair != null) {
                map.put(pair)
            }
        }
        return map
    }

    fun send(event: AbsUserWayEvent, withBaseParams: Boolean = true) {
        analytics.sendEvent(
            eventName = event.eventName,
            eventType = EventType.UserWay(event.eventType),
            params = buildMap {
                getBaseAnalyticParams().takeIf { withBaseParams }?.let { putAll(it) }
                // This put runs after the base parameters, so on a duplicate key the event's own
                // value is the one sent.
                putAll(event.paramsMap)
            }
        )
    }
}
