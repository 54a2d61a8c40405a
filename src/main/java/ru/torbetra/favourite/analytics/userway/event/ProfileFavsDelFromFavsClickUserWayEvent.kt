/*
 * Defines the action event for deleting a hotel from favourites, named
 * profile_favs_del_from_favs_click. Its constructor turns the three typed params into
 * name-to-value pairs and passes them to AbsUserWayEvent as a map.
 */
package ru.torbetra.favourite.analytics.userway.event

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.favourite.analytics.userway.field.HotelIdUserWayParam
import ru.torbetra.favourite.analytics.userway.field.asUserWayParamValuePair
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class ProfileFavsDelFromFavsClickUserWayEvent(
    hotelId: HotelIdUserWayParam,
    positionClick: PositionAnalyticsEventParam,
    product: AnalyticProduct
) : AbsUserWayEvent(
    name = "profile_favs_del_from_favs_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelId.paramValuePair,
        positionClick.asUserWayParamValuePair(),
        product.asUserWayParamValuePair()
    )
)
