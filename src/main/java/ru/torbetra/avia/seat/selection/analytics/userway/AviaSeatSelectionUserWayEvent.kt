/*
 * Describes a seat-selection analytics event whose name and type subclasses fix and whose
 * parameters become a key-to-value map.
 */
package ru.torbetra.avia.seat.selection.analytics.userway

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal open class AviaSeatSelectionUserWayEvent(
    val name: String,
    val type: EventType.UserWay.Type,
    customParams: List<Param> = emptyList()
) {
    /**
     * On duplicate keys, associate keeps the later parameter's value.
     */
    val params = customParams.associate(Param::keyValuePair)

    interface Param {
        val key: String
        val value: AnalyticsParam

        val keyValuePair: Pair<String, AnalyticsParam>
            get() = key to value
    }
}
