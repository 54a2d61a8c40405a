/*
 * Holds an event's name, type and parameters, turning the parameter list into the key-to-value map
 * the tracker sends.
 */
package ru.torbetra.wallet.solution.analytics.base.user_way

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Base class for analytics events sent by [ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker]
 */
open class UserWayEvent(
    val name: String,
    val type: EventType.UserWay.Type,
    customParameters: List<Parameter> = emptyList(),
) {

    /**
     * For a repeated key, associate keeps the last parameter's value, and no parameters give an
     * empty map.
     */
    val params: Map<String, AnalyticsParam> = customParameters.associate {
        it.keyValuePair
    }

    interface Parameter {

        val key: String
        val value: AnalyticsParam

        val keyValuePair: Pair<String, AnalyticsParam>
            get() = key to value
    }
}
