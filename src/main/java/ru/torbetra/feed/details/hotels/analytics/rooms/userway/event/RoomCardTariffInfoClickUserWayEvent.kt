/*
 * Builds an ACTION event for a click on a tariff's info. The raw booking parameter id becomes the
 * "block" value, under the same event name the taxes info click uses.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * A taxes click sent through this class would be indistinguishable from the taxes event, since
 * only the block value tells the two apart.
 */
class RoomCardTariffInfoClickUserWayEvent(
    bookingParamId: String
) : AbsUserWayEvent(
    name = "hotels_room_tariffs_info_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to AnalyticsParam.String(bookingParamId.getAnalyticsParam())
    )
)
