/*
 * A user-way event that also carries the search's departure and arrival geo ids, each under its
 * own key and only when it is set.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

abstract class BaseUserWayEventWithGeoIds(
    eventName: String,
    eventType: EventType,
    searchRequest: UserWaySearchRequest,
) : BaseUserWayEvent(eventName, eventType) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "bus_departure_geo_id" to searchRequest.bus_departure_geo_id,
                "bus_arrival_geo_id" to searchRequest.bus_arrival_geo_id,
                "train_departure_geo_id" to searchRequest.train_departure_geo_id,
                "train_arrival_geo_id" to searchRequest.train_arrival_geo_id,
                "plane_departure_geo_id" to searchRequest.plane_departure_geo_id,
                "plane_arrival_geo_id" to searchRequest.plane_arrival_geo_id,
            ).filterValues { it.isNotEmpty() }
        )
    }
}
