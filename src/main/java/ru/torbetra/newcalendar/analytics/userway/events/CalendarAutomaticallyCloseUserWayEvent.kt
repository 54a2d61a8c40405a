/*
 * Builds the action event "calendar_automatically_close", which carries whichever of the selected
 * price and the forward and backward dates are present. The constructor hands its arguments to the
 * private builder, which turns them into the parameter map passed to AbsUserWayEvent.
 */
package ru.torbetra.newcalendar.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.newcalendar.analytics.userway.events.params.DateTimeUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.PriceUserWayParam

class CalendarAutomaticallyCloseUserWayEvent(
    selectedPrice: PriceUserWayParam?,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
) : AbsUserWayEvent(
    "calendar_automatically_close",
    EventType.UserWay.Type.ACTION,
    buildAutomaticallyCloseParams(
        selectedPrice = selectedPrice,
        forwardDate = forwardDate,
        backwardDate = backwardDate
    )
)

private fun buildAutomaticallyCloseParams(
    selectedPrice: PriceUserWayParam?,
    forwardDate: DateTimeUserWayParam?,
    backwardDate: DateTimeUserWayParam?,
): Map<String, AnalyticsParam> {
    /**
     * Null arguments are skipped, so with all three null the event carries an empty map. The price
     * brings its own key from getParamValuePair, while the dates go under fixed keys.
     */
    return buildMap {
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
