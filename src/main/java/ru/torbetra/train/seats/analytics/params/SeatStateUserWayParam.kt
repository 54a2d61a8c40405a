/*
 * Wraps a SeatAnalyticState as the "train_seat_state" pair and sends the enum's analyticValue
 * string. For example, REMOVE_SELECTION is sent as "remove_selection".
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class SeatStateUserWayParam(private val state: SeatAnalyticState) :
    AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "train_seat_state" to AnalyticsParam.String(state.analyticValue.analyticsParam)
}
