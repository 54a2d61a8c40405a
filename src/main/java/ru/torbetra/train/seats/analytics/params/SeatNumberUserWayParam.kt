/*
 * Wraps a domain SeatNumber as the "train_seat_number" analytics pair. It sends the number's value
 * field as a String param, not the SeatNumber object itself.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.train.seats.domain.models.SeatNumber

@JvmInline
value class SeatNumberUserWayParam(private val seatNumber: SeatNumber) :
    AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "train_seat_number" to AnalyticsParam.String(seatNumber.value.analyticsParam)
}
