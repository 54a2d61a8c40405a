/*
 * Special event: a car's seat scheme was shown, with the car, train and scheme details that are known.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

/**
 * The geo ids come from the base class init, which runs before this one.
 */
public class TrainSeatsSchemeShown(
    userWaySearchRequest: UserWaySearchRequest,
    carNumber: String?,
    classType: String,
    trainNumber: String?,
    serviceClass: String?,
    carrier: String?,
    schemeVersion: String?,
    schemeStrategy: String?,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_seats_scheme_shown",
    eventType = EventType.SPECIAL,
    searchRequest = userWaySearchRequest,
) {
    init {
        // buildMap always puts route_type and train_class_type, and puts each nullable field only
        // when it is non-null. Missing details therefore drop their keys rather than being sent as
        // nulls. For example, with carNumber and carrier null and the rest set, the map gets six
        // keys.
        addParametersMapDeprecated(
            buildMap {
                put("route_type", userWaySearchRequest.routeType.name)
                put("train_class_type", classType)
                carNumber?.let { put("train_car_number", it) }
                trainNumber?.let { put("train_number", it) }
                serviceClass?.let { put("service_class", it) }
                carrier?.let { put("carrier", it) }
                schemeVersion?.let { put("scheme_version", it) }
                schemeStrategy?.let { put("scheme_strategy", it) }
            }
        )
    }
}
