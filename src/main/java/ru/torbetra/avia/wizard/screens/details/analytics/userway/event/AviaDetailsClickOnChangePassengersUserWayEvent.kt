/*
 * Builds the UserWay action fired when the passenger count change control is tapped, labelled
 * count_passengers_change_click.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway.event

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.param.AviaDetailPassengersParamUserWayParam

class AviaDetailsClickOnChangePassengersUserWayEvent(
    userWaySearchId: String,
    passengers: AviaDetailPassengersParamUserWayParam,
) : BaseUserWayEvent(
    eventName = "count_passengers_change_click",
    eventType = EventType.ACTION,
) {
    init {
        // The passengers pair and search_id are merged into one map. If the passengers pair used
        // the key search_id, the later entry would replace it.
        addParametersMapDeprecated(
            mapOf(
                passengers.paramNameAndValue,
                "search_id" to userWaySearchId,
            ),
        )
    }
}
