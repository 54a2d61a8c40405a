/*
 * Describes a user-way event by name and type, and turns its list of key-value parameter objects
 * into a map.
 */
package ru.torbetra.checkout.payment.analytics.base.user_way.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

open class UserWayEvent(
    eventName: String,
    eventType: EventType.UserWay.Type,
    eventParams: List<Param> = emptyList(),
) {

    val name: String = eventName

    val type: EventType.UserWay.Type = eventType

    /**
     * If two params share a key, the later one in the list wins.
     */
    val params: Map<String, AnalyticsParam> = eventParams
        .associate { it.getKeyValuePair() }

    interface Param {

        val key: String
        val value: AnalyticsParam

        fun getKeyValuePair(): Pair<String, AnalyticsParam> {
            return key to value
        }

    }

}
