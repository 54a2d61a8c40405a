/*
 * Converts a click position into the position_click user-way param, using its analyticsPositionStr
 * text rather than the number.
 */
package ru.torbetra.favourite.analytics.userway.field

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

fun PositionAnalyticsEventParam.asUserWayParamValuePair(): Pair<String, AnalyticsParam> =
    "position_click" to analyticsPositionStr.analyticsParam
