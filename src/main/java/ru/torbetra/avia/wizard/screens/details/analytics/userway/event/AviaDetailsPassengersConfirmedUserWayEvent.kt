/*
 * Builds the UserWay action fired when a changed passenger count is accepted, labelled
 * count_passengers_change_accept_click and shaped like the change-click event.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway.event

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.param.AviaDetailPassengersParamUserWayParam

class AviaDetailsPassengersConfirmedUserWayEvent(
    userWaySearchId: String,
    passengers: AviaDetailPassengersParamUserWayParam,
) : BaseUserWayEvent(
    eventName = "count_passengers_change_accept_click",
    eventType = EventType.ACTION,
) {
    init {
        // The passengers pair is listed first, so a search_id entry would override it if the two
        // keys ever matched.
        addParametersMapDeprecated(
            mapOf(
                passengers.paramNameAndValue,
                "search_id" to userWaySearchId,
            ),
        )
    }
}
