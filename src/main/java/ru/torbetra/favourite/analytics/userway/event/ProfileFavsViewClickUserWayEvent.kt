/*
 * Defines the action event for opening a hotel from favourites, named profile_favs_view_click. It
 * builds the same three-param map the same way as the delete event.
 */
package ru.torbetra.favourite.analytics.userway.event

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.favourite.analytics.userway.field.HotelIdUserWayParam
import ru.torbetra.favourite.analytics.userway.field.asUserWayParamValuePair
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class ProfileFavsViewClickUserWayEvent(
    hotelId: HotelIdUserWayParam,
    positionClick: PositionAnalyticsEventParam,
    product: AnalyticProduct
) : AbsUserWayEvent(
    name = "profile_favs_view_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelId.paramValuePair,
        positionClick.asUserWayParamValuePair(),
        product.asUserWayParamValuePair()
    )
)
