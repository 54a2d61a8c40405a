/*
 * Page event: the seats screen of the train wizard, with the offer's MTP params when given.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * The geo id params come from the BaseUserWayEventWithGeoIds init, which runs before the init
 * below.
 */
public class TrainSeats(
    searchRequest: UserWaySearchRequest,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_seats",
    eventType = EventType.PAGE,
    searchRequest = searchRequest,
) {
    init {
        // route_type is the name of the request's routeType enum constant.
        addParametersMapDeprecated(
            mapOf(
                "route_type" to searchRequest.routeType.name,
            )
        )
        // A null map adds nothing. Otherwise each NonEmptyString key is unwrapped to its string,
        // and if two keys unwrap to equal strings, mapKeys keeps the later entry.
        mtpOfferAnalyticsParams?.let { offerAnalyticsParams ->
            addParametersMap(offerAnalyticsParams.mapKeys { it.key.value })
        }
    }
}
