/*
 * Turns a CalendarTapPlaceUserWay into the "block" analytics parameter using its analyticsValue,
 * so SEARCH_FORM is reported as "search_form".
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class CalendarTapPlaceUserWayParam(private val block: CalendarTapPlaceUserWay) :
    AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "block" to getAnalyticsParam(block.analyticsValue)
    }
}

/**
 * Has the same name as the DirectionBlockUserWay extension; the receiver type decides which param
 * class is built.
 */
internal fun CalendarTapPlaceUserWay.asUserWayABlock(): CalendarTapPlaceUserWayParam {
    return CalendarTapPlaceUserWayParam(this)
}
