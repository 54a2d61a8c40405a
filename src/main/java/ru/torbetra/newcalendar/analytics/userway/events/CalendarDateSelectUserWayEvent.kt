/*
 * Builds the "calendar_select_date_click" action event. Unlike the other calendar events, it
 * receives the raw Calendar.Price model and the whole date-to-price map. The private builder
 * derives the price parameter and the minimal-price statistics itself, then adds the product and
 * any dates.
 */
package ru.torbetra.newcalendar.analytics.userway.events

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.newcalendar.analytics.userway.events.params.DateTimeUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.PriceUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.ProductUserWayParam
import ru.torbetra.newcalendar.domain.model.Calendar

class CalendarDateSelectUserWayEvent(
    productUserWayParam: ProductUserWayParam,
    prices: Map<LocalDate, Calendar.Price>,
    selectedPrice: Calendar.Price?,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
) : AbsUserWayEvent(
    "calendar_select_date_click",
    EventType.UserWay.Type.ACTION,
    buildDateSelectParams(
        productUserWayParam = productUserWayParam,
        prices = prices,
        selectedPrice = selectedPrice,
        forwardDate = forwardDate,
        backwardDate = backwardDate
    )
)

private fun buildDateSelectParams(
    productUserWayParam: ProductUserWayParam,
    prices: Map<LocalDate, Calendar.Price>,
    selectedPrice: Calendar.Price?,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
): Map<String, AnalyticsParam> {
    return mutableMapOf<String, AnalyticsParam>().apply {
        this += productUserWayParam.paramValuePair
        // The selected price is wrapped into PriceUserWayParam here rather than arriving already
        // wrapped, and it is left out when nothing is selected.
        selectedPrice?.let { this += PriceUserWayParam(it).paramValuePair }
        // low_prices tells whether the selected price is flagged isMinimalInMonth and is skipped
        // with no selection, whereas low_prices_count below is always written: four dates with two
        // flagged gives 2, and an empty map gives 0.
        selectedPrice?.let { put("low_prices", it.isMinimalInMonth.getAnalyticsParam()) }
        // Number of dates carrying the month's minimal price
        put(
            "low_prices_count",
            prices.filter { it.value.isMinimalInMonth }.size.getAnalyticsParam()
        )
        forwardDate?.let {
            put(
                "departure_date",
                it.getParamValue()
            )
        }
        backwardDate?.let {
            put(
                "return_date",
                it.getParamValue()
            )
        }
    }
}
