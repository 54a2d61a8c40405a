/*
 * Action event for a travel class change. Its only param is the key-value pair supplied by
 * TravelClassUserWayParam.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.passenger.picker.analytic.userway.events.params.TravelClassUserWayParam

internal class ChangeTravelClassUserWayEvent(travelClass: TravelClassUserWayParam) : AbsUserWayEvent(
    "search_form_change_service_class_click",
    EventType.UserWay.Type.ACTION,
    mapOf(travelClass.paramValuePair)
)
