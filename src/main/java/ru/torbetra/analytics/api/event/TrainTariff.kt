/*
 * Page event: the tariff screen of the train wizard.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

/**
 * The only params are the geo ids set by the base class init and the route_type added below, in
 * that order.
 */
public class TrainTariff(
    searchRequest: UserWaySearchRequest,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_tariff",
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
