/*
 * Builds the travel-date analytics parameters for an event. The departure date is always sent
 * under "departureDate", and "returnDate" is added only when a return date exists. Both are
 * formatted through LocalDateAnalyticEventParam.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class TravelDatesAppMetricaParams(
    private val departureDate: LocalDate,
    private val returnDate: LocalDate?
) : AnalyticEventParamsMap {

    override val paramsMap: Map<String, AnalyticsParam> get() = buildMap {
        put("departureDate" to LocalDateAnalyticEventParam(departureDate).paramValue)
        // A null return date leaves the key out entirely rather than sending an empty value, so a
        // map built from the departure date alone has exactly one entry.
        returnDate
            ?.let(::LocalDateAnalyticEventParam)
            ?.paramValue
            ?.let { put("returnDate" to it) }
    }
}
