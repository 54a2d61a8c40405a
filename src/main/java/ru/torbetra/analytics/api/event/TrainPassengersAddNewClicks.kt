/*
 * Builds the ACTION event passengers_add_new_click on page train_passengers. passenger_number
 * always comes from PositionAnalyticsEventParam(0).analyticsPosition, so it never depends on the
 * caller.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

public class TrainPassengersAddNewClicks : BaseUserWayEvent(
    eventName = "passengers_add_new_click",
    eventType = EventType.ACTION,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to "train_passengers",
                "passenger_number" to PositionAnalyticsEventParam(0).analyticsPosition,
            )
        )
    }
}
