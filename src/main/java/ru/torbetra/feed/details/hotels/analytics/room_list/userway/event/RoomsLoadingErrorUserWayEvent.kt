/*
 * Defines the user-way event for a room loading error, which carries only the error param and the
 * hotel geo id.
 */
package ru.torbetra.feed.details.hotels.analytics.room_list.userway.event

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The error pair is listed before the geo id. If their keys matched, mapOf would keep the geo id
 * value.
 */
class RoomsLoadingErrorUserWayEvent(
    hotelGeoId: HotelGeoId,
    error: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_rooms_load_error_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        error,
        hotelGeoId.asUserWayParam().paramValuePair
    )
)
