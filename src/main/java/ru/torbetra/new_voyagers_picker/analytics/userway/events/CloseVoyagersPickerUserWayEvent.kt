/*
 * Builds the analytics action event for closing the passenger picker. It sums up the adults,
 * children, optional travel class and closing type into one parameter map, built once at
 * construction.
 */
package ru.torbetra.new_voyagers_picker.analytics.userway.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_voyagers_picker.analytics.userway.events.params.TravelClassUserWayParam
import ru.torbetra.new_voyagers_picker.analytics.userway.events.params.VoyagersPickerClosingTypeUserWayParam
import ru.torbetra.new_voyagers_picker.domain.model.Adults
import ru.torbetra.new_voyagers_picker.domain.model.Children
import ru.torbetra.new_voyagers_picker.domain.model.SeatType

// Search Form / Tap Passengers / Close Passengers | Нажатие на Close в блоке пассажиров
class CloseVoyagersPickerUserWayEvent(
    private val adults: Adults,
    private val children: Children,
    private val travelClass: TravelClassUserWayParam?,
    private val closingTypeUserWayParam: VoyagersPickerClosingTypeUserWayParam,
) : AbsUserWayEvent(
    name = "search_form_close_passengers_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * The total counts every child whatever its seat type, so infants are included here too.
         */
        put("passenger_count" to (adults.value.size + children.value.size).getAnalyticsParam())
        put("adult_count" to adults.value.size.getAnalyticsParam())
        /**
         * If every child is UNCONFINED, all of them count as children. Otherwise only WITH_PLACE
         * children count: one WITH_PLACE and one WITHOUT_PLACE child give 1. An empty list passes
         * all() and gives 0.
         */
        val childrenCount = if (children.value.all { it.seatType == SeatType.UNCONFINED }) {
            children.value.size
        } else {
            children.value
                .count { it.seatType == SeatType.WITH_PLACE }
        }
        put("child_count" to childrenCount.getAnalyticsParam())
        put("infant_count" to children.value.count { it.seatType == SeatType.WITHOUT_PLACE }.getAnalyticsParam())
        /**
         * Ages are sent as one list in the order of the children.
         */
        put("child_age" to children.value.map { it.value.age }.getAnalyticsParam())
        /**
         * The class pair is added only when a travel class is given, and a null leaves the key
         * out.
         */
        travelClass?.paramValuePair?.let(::put)
        put(closingTypeUserWayParam.paramValuePair)
    }
)
