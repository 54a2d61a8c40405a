/*
 * Defines the user-way event sent when adding guest photos of a hotel fails. It has a fixed name
 * and the SPECIAL type, and its parameters are page, error_id and hotel_id.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Событие показа ошибки при добавлении гостевых фото отеля.
 */
class HotelStoriesUgcErrorUserwayEvent(
    errorId: ErrorId,
    hotelGeoId: String,
    page: String,
) : AbsUserWayEvent(
    name = "hotels_guests_photos_add_error_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "page" to page.analyticsParam,
        "error_id" to errorId.paramValue,
        "hotel_id" to hotelGeoId.analyticsParam,
    ),
) {

    /**
     * Each value supplies the error_id parameter through AnalyticEventParam.paramValue. The hotel
     * geo id is reported under the hotel_id key.
     */
    enum class ErrorId(override val paramValue: AnalyticsParam) : AnalyticEventParam {
        NO_ORDER("no_order".analyticsParam),
        NOT_AUTHORIZED("not_authorized".analyticsParam)
    }
}
