/*
 * Turns a TravelDate into the departure_date analytics parameter, sent as a number of milliseconds
 * rather than a date string.
 */
package ru.torbetra.new_search.analytics.user_way.params

import org.threeten.bp.DateTimeUtils
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_search.domain.model.TravelDate

@JvmInline
value class ForwardTravelDateUserWayParam(
    private val travelDate: TravelDate,
) : AnalyticEventParamValuePair {

    /**
     * toSqlDate places the date at midnight in the device's default time zone, so the same date
     * gives different millisecond values in different zones.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "departure_date" to DateTimeUtils.toSqlDate(travelDate.date).time.getAnalyticsParam()
}
