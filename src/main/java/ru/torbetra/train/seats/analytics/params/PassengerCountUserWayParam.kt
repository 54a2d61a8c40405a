/*
 * Wraps a passenger count as the "passenger_count" pair, typed as an Int param. There is no range
 * check, so zero or negative counts pass through unchanged.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class PassengerCountUserWayParam(private val passengerCount: Int) :
    AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "passenger_count" to AnalyticsParam.Int(passengerCount.analyticsParam)
}
