/*
 * Turns a DirectionBlockUserWay into the "block" analytics parameter, sending the enum's
 * analyticsValue string.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class BlockUserWayParam(private val block: DirectionBlockUserWay) :
    AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // Shares the "block" key with CalendarTapPlaceUserWayParam, so only one of the two can
        // remain in a single map.
        return "block" to getAnalyticsParam(block.analyticsValue)
    }
}

internal fun DirectionBlockUserWay.asUserWayABlock(): BlockUserWayParam {
    return BlockUserWayParam(this)
}
