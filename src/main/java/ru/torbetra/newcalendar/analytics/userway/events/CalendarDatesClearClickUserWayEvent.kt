/*
 * Builds the "calendar_clear_date_click" action event. The constructor passes its arguments to a
 * private builder that produces the analytics parameter map for AbsUserWayEvent. The required
 * product is always reported, the selected price and the forward and backward dates appear only
 * when non-null, and this event has no selection status parameter.
 */
package ru.torbetra.newcalendar.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.newcalendar.analytics.userway.events.params.DateTimeUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.PriceUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.ProductUserWayParam

class CalendarDatesClearClickUserWayEvent(
    productUserWayParam: ProductUserWayParam,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
    selectedPrice: PriceUserWayParam?,
) : AbsUserWayEvent(
    "calendar_clear_date_click",
    EventType.UserWay.Type.ACTION,
    buildDatesClearClickParams(
        productUserWayParam = productUserWayParam,
        forwardDate = forwardDate,
        backwardDate = backwardDate,
        selectedPrice = selectedPrice
    )
)

private fun buildDatesClearClickParams(
    productUserWayParam: ProductUserWayParam,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
    selectedPrice: PriceUserWayParam?,
): Map<String, AnalyticsParam> {
    /**
     * Entries go in as product, price, then dates; product and price bring their own keys from
     * getParamValuePair while dates use fixed keys, and with every optional input null only the
     * product entry remains.
     */
    return buildMap {
        this += productUserWayParam.paramValuePair
        selectedPrice?.let { this += it.paramValuePair }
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
