/*
 * Builds the action event reported under the name "calendar_close_click". Its constructor forwards
 * the product, price, dates and selection status to a private builder that produces the parameter
 * map for AbsUserWayEvent. Product is mandatory and the rest are added only when non-null, with
 * the same keys as the choose-date-button event.
 */
package ru.torbetra.newcalendar.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.newcalendar.analytics.userway.events.params.DateTimeUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.PriceUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.ProductUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.SelectionStatusUserWayParam

class CalendarSwipeDownCloseUserWayEvent(
    productUserWayParam: ProductUserWayParam,
    selectedPrice: PriceUserWayParam?,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
    selectionStatus: SelectionStatusUserWayParam?,
) : AbsUserWayEvent(
    "calendar_close_click",
    EventType.UserWay.Type.ACTION,
    buildSwipeDownCloseParams(
        productUserWayParam = productUserWayParam,
        selectedPrice = selectedPrice,
        forwardDate = forwardDate,
        backwardDate = backwardDate,
        selectionStatus = selectionStatus
    )
)

/**
 * The parameters are declared in a different order from the choose-date-button builder, but they
 * are inserted in the same sequence: product, price, selection status, departure date, return
 * date.
 */
private fun buildSwipeDownCloseParams(
    productUserWayParam: ProductUserWayParam,
    selectedPrice: PriceUserWayParam?,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
    selectionStatus: SelectionStatusUserWayParam?,
): Map<String, AnalyticsParam> {
    return buildMap {
        this += productUserWayParam.paramValuePair
        selectedPrice?.let { this += it.paramValuePair }
        selectionStatus?.let { this += it.paramValuePair }
        forwardDate?.let {
            put(
                "departure_date",
                it.getParamValue()
            )
        }
        // With only a forward date set, the map holds the product entry plus departure_date, and
        // there is no return_date key at all rather than a null entry.
        backwardDate?.let {
            put(
                "return_date",
                it.getParamValue()
            )
        }
    }
}
