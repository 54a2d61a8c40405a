/*
 * Sends the departure moment as the analytics parameter departure_date, written as whole epoch
 * seconds.
 */
package ru.torbetra.train.seats.analytics.params

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class DepartureDateUserWayParam(
    private val departureDate: ZonedDateTime,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            // toEpochSecond counts from the UTC epoch, so the same instant in any zone gives one
            // number, and fractions of a second are dropped.
            return DEPARTURE_DATE to getAnalyticsParam(departureDate.toEpochSecond())
        }

    companion object {

        private const val DEPARTURE_DATE = "departure_date"
    }
}
