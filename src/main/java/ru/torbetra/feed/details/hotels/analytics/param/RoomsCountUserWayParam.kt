/*
 * Builds the rooms_count analytics parameter from the number of rooms.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the rooms_count pair; the private constructor fixes the key.
 */
@JvmInline
value class RoomsCountUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Takes the count as given; unlike RoomPositionUserWayParam it applies no shift from zero to
     * one.
     */
    constructor(roomsCount: Int) : this(
        "rooms_count" to roomsCount.getAnalyticsParam()
    )
}
