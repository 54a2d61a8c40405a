/*
 * Action event sent when the passenger picker closes, summarising the final state: per-category
 * counts, their total, the children collection, the travel class and how the picker was closed.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.ClosingTypeUserWayParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.TravelClassUserWayParam
import ru.torbetra.passenger.picker.presentation.model.PickerState

internal class CloseVoyagersPickerUserWayEvent(
    private val state: PickerState,
    private val travelClass: TravelClassUserWayParam,
    private val closingTypeUserWayParam: ClosingTypeUserWayParam
) : AbsUserWayEvent(
    "search_form_close_passengers_click",
    EventType.UserWay.Type.ACTION,
    buildMap {
        put("adult_count" to state.adults.analyticsParam)
        /**
         * The total adds the adult number to the sizes of the infant and child collections; for
         * example, 2 adults, 1 infant and 3 children give 6.
         */
        put("passenger_count" to (state.adults + state.infants.size + state.children.size).analyticsParam)
        put("child_count" to state.children.size.analyticsParam)
        put("infant_count" to state.infants.size.analyticsParam)
        put("child_age" to state.children.getAnalyticsParam())
        put(travelClass.paramValuePair)
        put(closingTypeUserWayParam.paramValuePair)
    }
)
