/*
 * Builds a user-way action event for a favourites click, either viewing a hotel or deleting it,
 * and hands it to sendEvent from UserWayAnalytics. The hotel id is wrapped in HotelIdUserWayParam
 * here, while position and product arrive already typed.
 */
package ru.torbetra.favourite.analytics.userway

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.favourite.analytics.userway.event.ProfileFavsDelFromFavsClickUserWayEvent
import ru.torbetra.favourite.analytics.userway.event.ProfileFavsViewClickUserWayEvent
import ru.torbetra.favourite.analytics.userway.field.HotelIdUserWayParam
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * The injected analytics overrides the property that UserWayAnalytics requires, and sendEvent
 * sends through it.
 */
class FavouritesUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayAnalytics {

    fun sendOnItemClick(
        hotelId: String,
        positionClick: PositionAnalyticsEventParam,
        product: AnalyticProduct
    ) = sendEvent(
        event = ProfileFavsViewClickUserWayEvent(
            hotelId = HotelIdUserWayParam(hotelId = hotelId),
            positionClick = positionClick,
            product = product
        )
    )

    /**
     * Takes the same params as sendOnItemClick. Only the event class differs, and with it the
     * event name.
     */
    fun sendOnDeleteClick(
        hotelId: String,
        positionClick: PositionAnalyticsEventParam,
        product: AnalyticProduct
    ) = sendEvent(
        event = ProfileFavsDelFromFavsClickUserWayEvent(
            hotelId = HotelIdUserWayParam(hotelId = hotelId),
            positionClick = positionClick,
            product = product
        )
    )
}
