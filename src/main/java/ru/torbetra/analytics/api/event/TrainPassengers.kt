/*
 * Builds the PAGE event train_passengers. The search request goes to the base class, and its route
 * type name is the only parameter added here.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainPassengers(
    searchRequest: UserWaySearchRequest,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_passengers",
    eventType = EventType.PAGE,
    searchRequest = searchRequest,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "route_type" to searchRequest.routeType.name,
            )
        )
    }
}
