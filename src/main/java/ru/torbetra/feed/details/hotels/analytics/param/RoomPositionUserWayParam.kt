/*
 * Builds the position analytics parameter of a room card from its list index.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class RoomPositionUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    // the index counts from zero, the reported position from one
    constructor(roomIndex: Int) : this(
        "position" to UiElementPositionAnalyticParam.fromRawPosition(roomIndex).rawValue.getAnalyticsParam()
    )
}
