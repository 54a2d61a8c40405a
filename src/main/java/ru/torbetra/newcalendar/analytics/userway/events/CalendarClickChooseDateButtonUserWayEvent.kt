/*
 * Builds the "calendar_choose_date_button_click" action event. The constructor forwards its
 * arguments to a private builder that turns them into the analytics parameter map given to
 * AbsUserWayEvent. Product is required and always reported, while price, selection status and both
 * dates are included only when present.
 */
package ru.torbetra.newcalendar.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.newcalendar.analytics.userway.events.params.DateTimeUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.PriceUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.ProductUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.SelectionStatusUserWayParam

class CalendarClickChooseDateButtonUserWayEvent(
    productUserWayParam: ProductUserWayParam,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
    selectionStatus: SelectionStatusUserWayParam?,
    selectedPrice: PriceUserWayParam?
) : AbsUserWayEvent(
    "calendar_choose_date_button_click",
    EventType.UserWay.Type.ACTION,
    buildChooseDateButtonParams(
        productUserWayParam = productUserWayParam,
        forwardDate = forwardDate,
        backwardDate = backwardDate,
        selectionStatus = selectionStatus,
        selectedPrice = selectedPrice
    )
)

private fun buildChooseDateButtonParams(
    productUserWayParam: ProductUserWayParam,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
    selectionStatus: SelectionStatusUserWayParam?,
    selectedPrice: PriceUserWayParam?,
): Map<String, AnalyticsParam> {
    /**
     * Entries are written in a fixed order: product, price, status, then dates. buildMap keeps
     * that insertion order, and a later entry with an equal key replaces an earlier one.
     */
    return buildMap {
        this += productUserWayParam.paramValuePair
        selectedPrice?.let { this += it.paramValuePair }
        selectionStatus?.let { this += it.paramValuePair }
        // Dates are stored as their param value under fixed keys, unlike the other params, which
        // supply their own key through getParamValuePair.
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
