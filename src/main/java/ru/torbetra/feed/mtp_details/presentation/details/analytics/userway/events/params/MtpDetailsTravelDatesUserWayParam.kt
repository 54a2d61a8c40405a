/*
 * Reports travel dates as a map of analytics params, with each date converted by
 * LocalDateAnalyticEventParam. The map keeps insertion order, so the departure entry always comes
 * before the return entry.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import java.util.LinkedHashMap

import org.threeten.bp.LocalDate

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class MtpDetailsTravelDatesUserWayParam(
    private val departureDate: LocalDate,
    private val returnDate: LocalDate?
) : AnalyticEventParamsMap {
    override val paramsMap: Map<String, AnalyticsParam>
        get() {
            // A null slot in this array stands for a missing return date and is skipped by the loop
            // below, so a one-way trip gives a map holding only departure_date.
            val pairs = arrayOf(
                PARAM_KEY_DEPARTURE_DATE to LocalDateAnalyticEventParam(departureDate).paramValue,
                returnDate?.let { date ->
                    PARAM_KEY_RETURN_DATE to LocalDateAnalyticEventParam(date).paramValue
                }
            )
            // The return date is only reported when it is set
            val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
            for (pair in pairs) {
                if (pair != null) {
                    map.put(pair)
                }
            }
            return map
        }

    companion object {
        private const val PARAM_KEY_DEPARTURE_DATE = "departure_date"
        /**
         * The return date is sent under the arrival_date key.
         */
        private const val PARAM_KEY_RETURN_DATE = "arrival_date"
    }
}
