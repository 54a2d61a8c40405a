/*
 * Describes a user-way event by name, type and typed key/value parameters, which are flattened
 * into a map once, at construction.
 */
package ru.torbetra.checkout.analytics.base.userway

import kotlin.Pair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

open class UserWayEvent(
    val name: String,
    val type: EventType.UserWay.Type,
    customParams: List<Param>,
) {
    interface Param {
        val key: String
        val value: AnalyticsParam

        val keyValuePair: Pair<String, AnalyticsParam>
            get() = key to value
    }

    /**
     * When two parameters share a key, associate keeps the last one.
     */
    val params: Map<String, AnalyticsParam> = customParams
        .associate { it.keyValuePair }
}
