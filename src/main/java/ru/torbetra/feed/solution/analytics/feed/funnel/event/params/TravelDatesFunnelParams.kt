/*
 * Builds the travel-date parameters of a funnel analytics event, formatting each date through
 * LocalDateFunnelAnalyticEventParam.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel.event.params

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.foundation.analytics.funnel.event.params.FunnelAnalyticEventParamsMap
import ru.torbetra.feed.solution.foundation.analytics.funnel.event.params.LocalDateFunnelAnalyticEventParam

internal class TravelDatesFunnelParams(
    private val departureDate: LocalDate,
    private val returnDate: LocalDate?,
) : FunnelAnalyticEventParamsMap {

    override fun getParamsMap(): Map<String, String> = mutableMapOf(
        "departureDate" to LocalDateFunnelAnalyticEventParam(departureDate).paramValue,
    ).apply {
        // A one-way trip has no return date, so its map holds only the departureDate key; an
        // absent date is left out rather than sent empty.
        if (returnDate != null) {
            put("returnDate", LocalDateFunnelAnalyticEventParam(returnDate).paramValue)
        }
    }
}
